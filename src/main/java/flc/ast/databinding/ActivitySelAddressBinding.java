/*
 * Keeps typed references to seven views of one layout, four of them StkRecycleView lists. It also
 * holds a protected click-listener slot for subclasses to fill.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAddressBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivSelAddressBack;
    /**
     * All four lists share one type, so only the constructor's argument order (city, letter,
     * operator, province) keeps them apart.
     */
    public final StkRecycleView rvCity;
    public final StkRecycleView rvLetter;
    public final StkRecycleView rvOperator;
    public final StkRecycleView rvProvince;
    public final TextView tvSelAddressTitle;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClick;

    /**
     * mClick is not set here. It stays null until a subclass stores a listener.
     */
    protected ActivitySelAddressBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            ImageView ivSelAddressBack,
            StkRecycleView rvCity,
            StkRecycleView rvLetter,
            StkRecycleView rvOperator,
            StkRecycleView rvProvince,
            TextView tvSelAddressTitle) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivSelAddressBack = ivSelAddressBack;
        this.rvCity = rvCity;
        this.rvLetter = rvLetter;
        this.rvOperator = rvOperator;
        this.rvProvince = rvProvince;
        this.tvSelAddressTitle = tvSelAddressTitle;
    }
}
