// Stand-in for the maker's base SDK (stark.common), not served by any registry: confirm dialogs,
// made with the XPopup builder.
package stark.common.basic.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogUtil {
    public static void asConfirm(Context context, String title, String content, OnConfirmListener confirmListener) {
        asConfirm(context, title, content, null, null, confirmListener, null, false);
    }

    public static void asConfirm(Context context, String title, String content, String confirmText,
                                 OnConfirmListener confirmListener) {
        asConfirm(context, title, content, null, confirmText, confirmListener, null, false);
    }

    public static void asConfirm(Context context, String title, String content, String cancelText,
                                 String confirmText, OnConfirmListener confirmListener,
                                 OnCancelListener cancelListener, boolean isHideCancel) {
        new XPopup.Builder(context)
                .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
                .show();
    }

    private DialogUtil() {
    }
}
