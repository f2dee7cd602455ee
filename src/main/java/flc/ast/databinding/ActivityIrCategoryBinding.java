package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two containers, an image and a list, plus a clickListener filled in through setVariable.
 */
public abstract class ActivityIrCategoryBinding extends ViewDataBinding {
    public final RelativeLayout firstContainer;
    public final RelativeLayout secondContainer;
    public final ImageView image;
    public final RecyclerView recyclerView;
    public View.OnClickListener clickListener;

    public ActivityIrCategoryBinding(DataBindingComponent component
            , View root, RelativeLayout firstContainer
            , RelativeLayout secondContainer, ImageView image
            , RecyclerView recyclerView) {
        // 0 observable fields, so field change callbacks never cause a rebind.
        super((Object) component, root, 0);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.image = image;
        this.recyclerView = recyclerView;
    }
}
