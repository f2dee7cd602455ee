/*
 * Declares the binding for a layout with a search field, a container, an index bar, a back image,
 * a RecyclerView and a text view. Each arrives as a constructor argument and is kept in a final
 * field. Only clickListener is left for subclasses to set, and super tracks 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;

public abstract class ActivityIrBrandBinding extends ViewDataBinding {
    public final StkEditText etBrandSearch;
    public final RelativeLayout event1Container;
    public final IndexBar brandIndexBar;
    public final ImageView backImage;
    public final RecyclerView rvBrand;
    public final TextView tvConfirm;
    /**
     * Not final, because the implementation sets it through setVariable.
     */
    public View.OnClickListener clickListener;

    public ActivityIrBrandBinding(DataBindingComponent component, View root
            , StkEditText etBrandSearch
            , RelativeLayout event1Container
            , IndexBar brandIndexBar, ImageView backImage
            , RecyclerView rvBrand
            , TextView tvConfirm) {
        super(component, root, 0);
        this.etBrandSearch = etBrandSearch;
        this.event1Container = event1Container;
        this.brandIndexBar = brandIndexBar;
        this.backImage = backImage;
        this.rvBrand = rvBrand;
        this.tvConfirm = tvConfirm;
    }
}
