package app.dispatch;

import android.view.View;

import flc.ast.activity.DebugActivity;
import flc.ast.activity.FaultyLightsActivity;
import flc.ast.activity.IrBrandActivity;
import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.LevelerActivity;
import flc.ast.activity.SettingActivity;

// Forwards a click to one of several handlers, chosen by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick(). Kinds 9–13 and 23 each have their own case, and any other
     * value does nothing.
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

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on unchanged, so one handler can tell several views apart.
        switch (kind) {
            case 9:
                DebugActivity.onBackClick((DebugActivity) target, view);
                return;
            case 10:
                FaultyLightsActivity.onBackClick((FaultyLightsActivity) target, view);
                return;
            case 11:
                IrBrandActivity.onBackClick((IrBrandActivity) target, view);
                return;
            case 12:
                IrCategoryActivity.onBackClick((IrCategoryActivity) target, view);
                return;
            case 13:
                LevelerActivity.onBackClick((LevelerActivity) target, view);
                return;
            case 23:
                ((SettingActivity) target).onClick(view);
                return;
        }
    }
}
