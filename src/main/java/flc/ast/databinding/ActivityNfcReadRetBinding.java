/*
 * Holds the views of a result screen: a back icon, a detail button and four text views for id,
 * name, size and time, inside top and bottom layouts. The constructor assigns each one once and
 * nothing binds data to them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNfcReadRetBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RelativeLayout bottomLayout;
    public final TextView detailButton;
    public final TextView idView;
    public final TextView nameView;
    public final TextView sizeView;
    public final TextView timeView;
    public final RelativeLayout topLayout;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    /**
     * Parameters come in a different order from the fields; callers pass views by position, with
     * the two layouts first and the four text views last.
     */
    protected ActivityNfcReadRetBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout topLayout,
            RelativeLayout bottomLayout,
            ImageView backIcon,
            TextView detailButton,
            TextView timeView,
            TextView sizeView,
            TextView nameView,
            TextView idView) {
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.detailButton = detailButton;
        this.timeView = timeView;
        this.sizeView = sizeView;
        this.nameView = nameView;
        this.idView = idView;
    }
}
