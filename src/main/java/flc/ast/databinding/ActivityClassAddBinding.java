package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Five mapped views plus clickListener, which is written only through setVariable.
 */
public abstract class ActivityClassAddBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final RecyclerView c;
    public final TextView d;
    public final TextView e;
    public View.OnClickListener clickListener;

    public ActivityClassAddBinding(DataBindingComponent component
            , View root
            , RelativeLayout container, ImageView image
            , RecyclerView recyclerView
            , TextView primaryText
            , TextView secondaryText) {
        // No observable fields are registered, which is why the Impl's onFieldChange returns
        // false.
        super((Object) component, root, 0);
        this.a = container;
        this.b = image;
        this.c = recyclerView;
        this.d = primaryText;
        this.e = secondaryText;
    }
}
