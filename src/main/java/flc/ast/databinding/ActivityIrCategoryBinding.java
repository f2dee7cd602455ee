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
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final ImageView c;
    public final RecyclerView d;
    public View.OnClickListener mClickListener;

    public ActivityIrCategoryBinding(DataBindingComponent component
            , View root, RelativeLayout firstContainer
            , RelativeLayout secondContainer, ImageView image
            , RecyclerView recyclerView) {
        // 0 observable fields, so field change callbacks never cause a rebind.
        super((Object) component, root, 0);
        this.a = firstContainer;
        this.b = secondContainer;
        this.c = image;
        this.d = recyclerView;
    }
}
