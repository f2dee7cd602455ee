/*
 * Keeps typed references to twelve views of a remote-control layout: two containers, three
 * ImageViews and seven TextViews. The component and root go to the base class with no observable
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteWlhzBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivBoxBack;
    /**
     * This field is a TextView despite its iv prefix. So are ivBoxHome, ivBoxMenu, ivBoxUp,
     * ivBoxVolAdd and ivBoxVolMinus.
     */
    public final TextView ivBoxDown;
    public final TextView ivBoxHome;
    public final TextView ivBoxMenu;
    public final ImageView ivBoxOn;
    public final ImageView ivBoxTitleRename;
    public final TextView ivBoxUp;
    public final TextView ivBoxVolAdd;
    public final TextView ivBoxVolMinus;
    public final TextView tvBoxTitle;

    /**
     * The argument types are mixed, for example ivBoxVolAdd, then ivBoxBack, then ivBoxVolMinus.
     * The body stores each argument in the field of the same name, so position alone decides which
     * view ends up in which field.
     */
    protected ActivityRemoteWlhzBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView ivBoxVolAdd,
            ImageView ivBoxBack,
            TextView ivBoxVolMinus,
            ImageView ivBoxTitleRename,
            ImageView ivBoxOn,
            TextView ivBoxHome,
            TextView ivBoxMenu,
            TextView ivBoxUp,
            TextView tvBoxTitle,
            TextView ivBoxDown) {
        // Zero observable fields, so the base class watches nothing for changes.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivBoxVolAdd = ivBoxVolAdd;
        this.ivBoxBack = ivBoxBack;
        this.ivBoxVolMinus = ivBoxVolMinus;
        this.ivBoxTitleRename = ivBoxTitleRename;
        this.ivBoxOn = ivBoxOn;
        this.ivBoxHome = ivBoxHome;
        this.ivBoxMenu = ivBoxMenu;
        this.ivBoxUp = ivBoxUp;
        this.tvBoxTitle = tvBoxTitle;
        this.ivBoxDown = ivBoxDown;
    }
}
