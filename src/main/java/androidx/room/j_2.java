package androidx.room;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The program's own helper, under the name its callers use: the rename dialogs open with the
 * remote's current title, the cursor at its end.
 */
public final class j_2 {
    public static void r(TextView title, EditText input) {
        input.setText(title.getText());
        input.setSelection(input.length());
    }

    private j_2() {
    }
}
