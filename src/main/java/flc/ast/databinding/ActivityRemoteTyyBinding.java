/*
 * Holds typed references to sixteen views of one remote-control layout: two RelativeLayout
 * containers, seven ImageViews and seven TextViews. The constructor stores each argument in its
 * matching field and hands the component and root to the base class with no observable fields.
 * Unlike most bindings in this package, the root view comes first and the binding component comes
 * last, so a subclass must order its arguments to match.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteTyyBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivBack;
    /**
     * This is a separate view from ivBack. Both are ImageViews, so mixing them up still compiles.
     */
    public final ImageView ivRemoteBack;
    /**
     * Several iv-prefixed fields here are TextViews, not ImageViews.
     */
    public final TextView ivRemoteDown;
    public final TextView ivRemoteEnlarge;
    public final ImageView ivRemoteHome;
    public final ImageView ivRemoteMenu;
    public final ImageView ivRemoteOk;
    public final ImageView ivRemoteOn;
    public final TextView ivRemoteUp;
    public final TextView ivRemoteVolAdd;
    public final TextView ivRemoteVolMinus;
    public final TextView ivRemoteZoomOut;
    public final ImageView ivTitleRename;
    public final TextView tvTitle;

    /**
     * The root comes first and the DataBindingComponent last, the reverse of the base
     * constructor's order. Argument positions 2 to 17 are the sixteen views, in the order listed.
     */
    protected ActivityRemoteTyyBinding(View root,
            ImageView ivBack,
            ImageView ivTitleRename,
            ImageView ivRemoteOn,
            ImageView ivRemoteBack,
            ImageView ivRemoteHome,
            ImageView ivRemoteMenu,
            ImageView ivRemoteOk,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView ivRemoteVolAdd,
            TextView ivRemoteVolMinus,
            TextView ivRemoteEnlarge,
            TextView ivRemoteUp,
            TextView ivRemoteZoomOut,
            TextView tvTitle,
            TextView ivRemoteDown,
            DataBindingComponent bindingComponent) {
        // Puts the component back in front of the root, as the base constructor expects. Zero
        // means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivTitleRename = ivTitleRename;
        this.ivRemoteOn = ivRemoteOn;
        this.ivRemoteBack = ivRemoteBack;
        this.ivRemoteHome = ivRemoteHome;
        this.ivRemoteMenu = ivRemoteMenu;
        this.ivRemoteOk = ivRemoteOk;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivRemoteVolAdd = ivRemoteVolAdd;
        this.ivRemoteVolMinus = ivRemoteVolMinus;
        this.ivRemoteEnlarge = ivRemoteEnlarge;
        this.ivRemoteUp = ivRemoteUp;
        this.ivRemoteZoomOut = ivRemoteZoomOut;
        this.tvTitle = tvTitle;
        this.ivRemoteDown = ivRemoteDown;
    }
}
