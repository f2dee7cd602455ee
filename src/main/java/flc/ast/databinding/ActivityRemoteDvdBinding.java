/*
 * Holds the views of a player remote: power, play, pause, playback, menu and one more image
 * control, plus text keys for volume up and down, fast forward, out, up and down, a title and two
 * containers. The constructor stores each view once; no listener or data variable is held, so the
 * class is only a bundle of view references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteDvdBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView ivDvdVolUp;
    public final ImageView ivRemoteDvdBack;
    public final ImageView ivDvdPlay;
    public final TextView ivDvdFastForward;
    public final TextView ivDvdOut;
    public final TextView ivDvdVolDown;
    public final ImageView ivAc;
    public final ImageView ivDvdPowerOn;
    public final ImageView ivDvdPause;
    public final ImageView ivDvdMenu;
    public final ImageView ivDvdPlayBack;
    public final TextView ivDvdUp;
    public final TextView tvRemoteDvdTitle;
    public final TextView ivDvdDown;

    /**
     * Parameters are grouped by type (seven ImageViews, two RelativeLayouts, then seven TextViews)
     * and the component comes last. Positional callers must match this grouping, not the field
     * order.
     */
    protected ActivityRemoteDvdBinding(View root,
            ImageView ivRemoteDvdBack,
            ImageView ivDvdPlay,
            ImageView ivAc,
            ImageView ivDvdPowerOn,
            ImageView ivDvdPause,
            ImageView ivDvdMenu,
            ImageView ivDvdPlayBack,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView ivDvdVolUp,
            TextView ivDvdFastForward,
            TextView ivDvdOut,
            TextView ivDvdVolDown,
            TextView ivDvdUp,
            TextView tvRemoteDvdTitle,
            TextView ivDvdDown,
            DataBindingComponent bindingComponent) {
        // The trailing component is forwarded to super first, and the 0 registers no observable
        // fields.
        super(bindingComponent, root, 0);
        this.ivRemoteDvdBack = ivRemoteDvdBack;
        this.ivDvdPlay = ivDvdPlay;
        this.ivAc = ivAc;
        this.ivDvdPowerOn = ivDvdPowerOn;
        this.ivDvdPause = ivDvdPause;
        this.ivDvdMenu = ivDvdMenu;
        this.ivDvdPlayBack = ivDvdPlayBack;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivDvdVolUp = ivDvdVolUp;
        this.ivDvdFastForward = ivDvdFastForward;
        this.ivDvdOut = ivDvdOut;
        this.ivDvdVolDown = ivDvdVolDown;
        this.ivDvdUp = ivDvdUp;
        this.tvRemoteDvdTitle = tvRemoteDvdTitle;
        this.ivDvdDown = ivDvdDown;
    }
}
