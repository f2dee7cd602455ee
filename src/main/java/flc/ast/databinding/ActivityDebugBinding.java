package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Six mapped views plus a clickListener that setVariable fills in.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final TextView c;
    public final RecyclerView d;
    public final ImageView e;
    public final TextView f;
    public View.OnClickListener clickListener;

    public ActivityDebugBinding(DataBindingComponent component, View root
            , RelativeLayout container
            , ImageView image, TextView titleText, RecyclerView recyclerView
            , ImageView actionImage, TextView actionText) {
        // 0 observable fields; the Impl never rebinds on field changes.
        super((Object) component, root, 0);
        this.a = container;
        this.b = image;
        this.c = titleText;
        this.d = recyclerView;
        this.e = actionImage;
        this.f = actionText;
    }
}
