/*
 * Holds the views of a remote panel: add, minus, rename, power, back, home and menu icons, five
 * coloured text keys, a title and two containers. The constructor assigns each view once; no click
 * listener or data variable is kept here, so the class is only a set of view references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteDBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivAdd;
    public final ImageView ivRemoteDBack;
    public final ImageView ivMinus;
    public final ImageView ivRename;
    public final ImageView lyPower;
    public final ImageView lyBack;
    public final ImageView lyHome;
    public final ImageView lyMenu;
    public final TextView lyColor0;
    public final TextView lyColor1;
    public final TextView lyColor2;
    public final TextView lyColor3;
    public final TextView lyColor4;
    public final TextView tvRemoteDTitle;

    /**
     * Views arrive by position after the component and root. Runs of same-typed ImageView and
     * TextView parameters sit side by side, so swapping two neighbours compiles and silently moves
     * a view into the wrong field.
     */
    protected ActivityRemoteDBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivAdd,
            ImageView ivRemoteDBack,
            ImageView unusedSlot8,
            ImageView ivMinus,
            ImageView ivRename,
            ImageView lyPower,
            ImageView lyBack,
            ImageView lyHome,
            ImageView lyMenu,
            TextView lyColor0,
            TextView lyColor1,
            TextView lyColor2,
            TextView lyColor3,
            TextView lyColor4,
            TextView tvRemoteDTitle) {
        // The 0 means this layout registers no observable fields, so no data change triggers a
        // rebind.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAdd = ivAdd;
        this.ivRemoteDBack = ivRemoteDBack;
        this.ivMinus = ivMinus;
        this.ivRename = ivRename;
        this.lyPower = lyPower;
        this.lyBack = lyBack;
        this.lyHome = lyHome;
        this.lyMenu = lyMenu;
        this.lyColor0 = lyColor0;
        this.lyColor1 = lyColor1;
        this.lyColor2 = lyColor2;
        this.lyColor3 = lyColor3;
        this.lyColor4 = lyColor4;
        this.tvRemoteDTitle = tvRemoteDTitle;
    }
}
