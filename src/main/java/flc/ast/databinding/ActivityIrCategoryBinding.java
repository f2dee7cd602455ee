/*
 * Declares the binding for a layout with two containers, a back image and a RecyclerView, storing
 * each passed view in a final field. Its listener field is named mClickListener, and super is told
 * to track 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityIrCategoryBinding extends ViewDataBinding {
    public final RelativeLayout rlNfcBar1;
    public final RelativeLayout rlNfcBar2;
    public final ImageView ivIrTitleBack;
    public final RecyclerView rvIrCategory;
    public View.OnClickListener mClickListener;

    public ActivityIrCategoryBinding(DataBindingComponent component
            , View root, RelativeLayout rlNfcBar1
            , RelativeLayout rlNfcBar2, ImageView ivIrTitleBack
            , RecyclerView rvIrCategory) {
        super(component, root, 0);
        this.rlNfcBar1 = rlNfcBar1;
        this.rlNfcBar2 = rlNfcBar2;
        this.ivIrTitleBack = ivIrTitleBack;
        this.rvIrCategory = rvIrCategory;
    }
}
