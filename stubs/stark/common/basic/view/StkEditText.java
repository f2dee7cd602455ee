// Stand-in for the maker's base SDK (stark.common), not served by any registry: the maker's EditText, a plain AppCompatEditText.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {
    public StkEditText(@NonNull Context context) {
        super(context);
    }

    public StkEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StkEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
