/*
 * Declares the binding for a layout exposing a container and a back image. It has no click
 * listener field, and the 0 passed to super means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusCardBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivBusCardBack;

    public ActivityBusCardBinding(DataBindingComponent component, View root
            , RelativeLayout container, ImageView image) {
        super(component, root, 0);
        this.event1Container = container;
        this.ivBusCardBack = image;
    }
}
