/*
 * Declares the binding for a layout with two image views and a click listener field. The
 * constructor stores firstImage as backImage and secondImage as lightImage, and super tracks 0
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFaultyLightsBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView lightImage;
    public View.OnClickListener clickListener;

    public ActivityFaultyLightsBinding(DataBindingComponent component, View root
            , ImageView firstImage
            , ImageView secondImage) {
        super(component, root, 0);
        this.backImage = firstImage;
        this.lightImage = secondImage;
    }
}
