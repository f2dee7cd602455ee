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
    public final RelativeLayout container;
    public final ImageView image;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final ImageView actionImage;
    public final TextView actionText;
    public View.OnClickListener clickListener;

    public ActivityDebugBinding(DataBindingComponent component, View root
            , RelativeLayout container
            , ImageView image, TextView titleText, RecyclerView recyclerView
            , ImageView actionImage, TextView actionText) {
        // 0 observable fields; the Impl never rebinds on field changes.
        super((Object) component, root, 0);
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.actionImage = actionImage;
        this.actionText = actionText;
    }
}
