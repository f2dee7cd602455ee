/*
 * Base screen that, after the parent onCreate, sets or clears the light-status-bar flag from
 * setDark, and forwards the two event slots to EventStatProxy.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the program's screens: the ad/statistics slots and the status bar's text colour.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        // The other system UI flags are kept; only the light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(setDark() ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Whether the status bar shows dark text. */
    public boolean setDark() {
        // Subclasses return false to get light text on a dark status bar.
        return true;
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    public void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    public void hideDialog() {
        // Another name for dismissDialog.
        dismissDialog();
    }
}
