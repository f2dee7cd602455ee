package app.dispatch;

import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureFragment;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.AddDebugActivity;
import flc.ast.activity.BrokenScreenActivity;
import flc.ast.activity.ClassAddActivity;
import flc.ast.activity.DebugActivity;
import flc.ast.activity.FaultyLightsActivity;
import flc.ast.activity.IrBrandActivity;
import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.LevelerActivity;
import flc.ast.activity.MirrorActivity;
import flc.ast.activity.NfcFormatActivity;
import flc.ast.activity.NfcReadActivity;
import flc.ast.activity.NfcReadRetActivity;
import flc.ast.activity.NfcWriteActivity;
import flc.ast.activity.NightlightActivity;
import flc.ast.activity.PoliceLightsActivity;
import flc.ast.activity.RemoteKtActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TcpActivity;
import flc.ast.activity.TcpClientActivity;
import flc.ast.activity.TcpServerActivity;
import flc.ast.activity.TelescopeActivity;
import flc.ast.activity.UdpActivity;
import flc.ast.activity.UdpClientActivity;

// Forwards a click to one of several handlers, chosen by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick(). Kinds 0–28 each have their own case, and every other value
     * goes to UdpClientActivity.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must be of the type that the case for this kind casts to. A mismatch is not
     * caught here; it throws ClassCastException only when the view is clicked.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed on unchanged, so one handler can tell several views apart.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                BaseLoadMoreModule.b((BaseLoadMoreModule) obj, view);
                return;
            case 1:
                AngleMeasureActivity.g((AngleMeasureActivity) obj, view);
                return;
            case 2:
                CameraFilterFragment.g((CameraFilterFragment) obj, view);
                return;
            case 3:
                DefAboutActivity.h((DefAboutActivity) obj, view);
                return;
            case 4:
                CaptureActivity.a((CaptureActivity) obj, view);
                return;
            case 5:
                CaptureFragment.a((CaptureFragment) obj, view);
                return;
            case 6:
                AddDebugActivity.handleBackClick((AddDebugActivity) obj, view);
                return;
            case 7:
                BrokenScreenActivity.handleBackClick((BrokenScreenActivity) obj, view);
                return;
            case 8:
                ClassAddActivity.handleBackClick((ClassAddActivity) obj, view);
                return;
            case 9:
                DebugActivity.onBackClick((DebugActivity) obj, view);
                return;
            case 10:
                FaultyLightsActivity.onBackClick((FaultyLightsActivity) obj, view);
                return;
            case 11:
                IrBrandActivity.onBackClick((IrBrandActivity) obj, view);
                return;
            case 12:
                IrCategoryActivity.onBackClick((IrCategoryActivity) obj, view);
                return;
            case 13:
                LevelerActivity.onBackClick((LevelerActivity) obj, view);
                return;
            case 14:
                MirrorActivity.handleBackClick((MirrorActivity) obj, view);
                return;
            case 15:
                NfcFormatActivity.handleBackClick((NfcFormatActivity) obj, view);
                return;
            case 16:
                NfcReadActivity.handleBackClick((NfcReadActivity) obj, view);
                return;
            case 17:
                NfcReadRetActivity.handleBackClick((NfcReadRetActivity) obj, view);
                return;
            case 18:
                NfcWriteActivity.handleBackClick((NfcWriteActivity) obj, view);
                return;
            case 19:
                NightlightActivity.handleBackClick((NightlightActivity) obj, view);
                return;
            case 20:
                PoliceLightsActivity.handleBackClick((PoliceLightsActivity) obj, view);
                return;
            case 21:
                RemoteKtActivity.forwardInitViewClick((RemoteKtActivity) obj, view);
                return;
            case 22:
                RulerActivity.onBackClick((RulerActivity) obj, view);
                return;
            case 23:
                SettingActivity.handleClick((SettingActivity) obj, view);
                return;
            case 24:
                TcpActivity.onBackClick((TcpActivity) obj, view);
                return;
            case 25:
                TcpClientActivity.onBackClick((TcpClientActivity) obj, view);
                return;
            case 26:
                TcpServerActivity.onBackClick((TcpServerActivity) obj, view);
                return;
            case 27:
                TelescopeActivity.onBackClick((TelescopeActivity) obj, view);
                return;
            // Giving kind 29 its own case would reroute listeners that already rely on 29 reaching
            // UdpClientActivity. A new kind must take a number that no caller uses.
            case 28:
                UdpActivity.onBackClick((UdpActivity) obj, view);
                return;
            // A wrong kind lands here and fails with ClassCastException unless the target happens
            // to be a UdpClientActivity.
            default:
                UdpClientActivity.onBackClick((UdpClientActivity) obj, view);
                return;
        }
    }
}
