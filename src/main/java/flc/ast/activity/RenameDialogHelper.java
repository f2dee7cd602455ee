package flc.ast.activity;

import android.widget.EditText;
import android.widget.TextView;

/**
 * The rename dialogs open with the remote's current title, the cursor at its end.
 */
public final class RenameDialogHelper {
    public static void fillFromTitle(TextView title, EditText input) {
        input.setText(title.getText());
        input.setSelection(input.length());
    }

    private RenameDialogHelper() {
    }
}
