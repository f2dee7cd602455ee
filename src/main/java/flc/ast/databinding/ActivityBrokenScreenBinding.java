/*
 * Declares the binding for a layout with one image view, backImage, plus a click listener field
 * that subclasses set; the 0 passed to super tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrokenScreenBinding extends ViewDataBinding {
    public final ImageView backImage;
    public View.OnClickListener clickListener;

    public ActivityBrokenScreenBinding(DataBindingComponent component, View root
            , ImageView image) {
        super(component, root, 0);
        this.backImage = image;
    }
}
