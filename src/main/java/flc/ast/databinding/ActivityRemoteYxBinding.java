/*
 * Keeps typed references to fourteen views of a remote-control layout: two containers, seven
 * ImageViews and five TextViews. Parameters arrive in field order and are stored unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteYxBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView ivAdd;
    /**
     * This is a separate view from ivBack below. Both are ImageViews.
     */
    public final ImageView ivRemoteYxBack;
    public final TextView ivLess;
    /**
     * This is an ImageView even though its name starts with tv.
     */
    public final ImageView tvRename;
    public final ImageView ivPower;
    public final ImageView ivBack;
    public final ImageView ivHome;
    public final ImageView ivMenu;
    public final ImageView ivOk;
    public final TextView ivUp;
    public final TextView tvRemoteYxTitle;
    public final TextView ivDown;

    /**
     * Every argument is kept exactly as given. A null argument only fails later, when code
     * dereferences that final field.
     */
    protected ActivityRemoteYxBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView ivAdd,
            ImageView ivRemoteYxBack,
            TextView ivLess,
            ImageView tvRename,
            ImageView ivPower,
            ImageView ivBack,
            ImageView ivHome,
            ImageView ivMenu,
            ImageView ivOk,
            TextView ivUp,
            TextView tvRemoteYxTitle,
            TextView ivDown) {
        // Zero observable fields, so the base class tracks no field changes for this binding.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAdd = ivAdd;
        this.ivRemoteYxBack = ivRemoteYxBack;
        this.ivLess = ivLess;
        this.tvRename = tvRename;
        this.ivPower = ivPower;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.ivMenu = ivMenu;
        this.ivOk = ivOk;
        this.ivUp = ivUp;
        this.tvRemoteYxTitle = tvRemoteYxTitle;
        this.ivDown = ivDown;
    }
}
