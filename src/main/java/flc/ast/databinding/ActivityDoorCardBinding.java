/*
 * Declares the binding for a layout exposing a container and a back image. There is no listener
 * field, and super is told to track 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDoorCardBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivBack;

    public ActivityDoorCardBinding(DataBindingComponent component, View root
            , RelativeLayout container, ImageView image) {
        super(component, root, 0);
        this.event1Container = container;
        this.ivBack = image;
    }
}
