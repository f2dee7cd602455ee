/*
 * Routes a view click to a static handler chosen by kind, passing the stored target cast to the
 * type that handler expects. Kinds 0 to 6 each map to one activity, dialog or helper, and every
 * other kind sends a pay event through the user-system proxy singleton. The code that creates the
 * listener must pair each kind with a target of the matching type. Otherwise the cast throws
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.dialog.NfcFormatDialog;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UdpServerActivity.onBackClick((UdpServerActivity) target, view);
                return;
            case 1:
                WifiInfoActivity.onBackClick((WifiInfoActivity) target, view);
                return;
            case 2:
                NfcFormatDialog.onDismissClick((NfcFormatDialog) target, view);
                return;
            case 3:
                BaseNoModelWebViewActivity.onViewClick((BaseNoModelWebViewActivity) target, view);
                return;
            case 4:
                DefExitAppDialog.onViewClick((DefExitAppDialog) target, view);
                return;
            case 5:
                StkMinorProtector.onViewClick((StkMinorProtector) target, view);
                return;
            case 6:
                StkPermissionHelper.onViewClick((PermissionUtils.OnExplainListener.ShouldRequest) target, view);
                return;
            default:
                // For the default branch, target must be an Activity; it is passed to payEvent
                // together with a newly created event object.
                UserSysEventProxy instance = UserSysEventProxy.getInstance();
                androidx.camera.core.internal.b event = new androidx.camera.core.internal.b();
                instance.payEvent((Activity) target, event);
                return;
        }
    }
}
