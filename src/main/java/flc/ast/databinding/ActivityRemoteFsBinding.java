/*
 * Holds the views of a remote panel: power, back, home, menu and OK image controls, one more
 * ImageView, text keys for wind, add and minus wind, shake, cat and four directions, a title and
 * two containers. Each is a final field assigned once. No listener or data variable is kept, so
 * the class only carries view references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteFsBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView ivIrfanAddWind;
    public final ImageView ivRemoteFsBack;
    public final TextView ivIrfanMinusWind;
    public final ImageView tvSetAcTextName;
    public final ImageView ivIrfanPower;
    public final ImageView ivIrfanBack;
    public final TextView ivIrfanCat;
    public final TextView ivIrfanWind;
    public final ImageView ivIrfanHome;
    public final ImageView ivIrfanMenu;
    public final ImageView ivIrfanOk;
    public final TextView ivIrfanUp;
    public final TextView tvRemoteFsTitle;
    public final TextView ivIrfanDown;
    public final TextView ivIrfanRight;
    public final TextView ivIrfanShake;
    public final TextView ivIrfanLeft;

    /**
     * Views arrive by position in field order after the component and root. ImageView and TextView
     * parameters are mixed, so the compiler catches a swap between the two types but not between
     * same-typed neighbours such as ivIrfanDown and ivIrfanRight.
     */
    protected ActivityRemoteFsBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView ivIrfanAddWind,
            ImageView ivRemoteFsBack,
            TextView ivIrfanMinusWind,
            ImageView tvSetAcTextName,
            ImageView ivIrfanPower,
            ImageView ivIrfanBack,
            TextView ivIrfanCat,
            TextView ivIrfanWind,
            ImageView ivIrfanHome,
            ImageView ivIrfanMenu,
            ImageView ivIrfanOk,
            TextView ivIrfanUp,
            TextView tvRemoteFsTitle,
            TextView ivIrfanDown,
            TextView ivIrfanRight,
            TextView ivIrfanShake,
            TextView ivIrfanLeft) {
        // The 0 declares no observable fields, so no field change reaches this binding.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivIrfanAddWind = ivIrfanAddWind;
        this.ivRemoteFsBack = ivRemoteFsBack;
        this.ivIrfanMinusWind = ivIrfanMinusWind;
        this.tvSetAcTextName = tvSetAcTextName;
        this.ivIrfanPower = ivIrfanPower;
        this.ivIrfanBack = ivIrfanBack;
        this.ivIrfanCat = ivIrfanCat;
        this.ivIrfanWind = ivIrfanWind;
        this.ivIrfanHome = ivIrfanHome;
        this.ivIrfanMenu = ivIrfanMenu;
        this.ivIrfanOk = ivIrfanOk;
        this.ivIrfanUp = ivIrfanUp;
        this.tvRemoteFsTitle = tvRemoteFsTitle;
        this.ivIrfanDown = ivIrfanDown;
        this.ivIrfanRight = ivIrfanRight;
        this.ivIrfanShake = ivIrfanShake;
        this.ivIrfanLeft = ivIrfanLeft;
    }
}
