/*
 * Declares the binding for a layout with a container, a back image, a RecyclerView and two text
 * views, plus a click listener that subclasses store. Each view comes in through the constructor
 * and is held in a final field, and the 0 given to super tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassAddBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivClassAddBack;
    public final RecyclerView rvClass;
    public final TextView ivEditReName;
    public final TextView tvAddClass;
    /**
     * Not final, because the implementation sets it later through setVariable.
     */
    public View.OnClickListener clickListener;

    public ActivityClassAddBinding(DataBindingComponent component
            , View root
            , RelativeLayout event1Container, ImageView ivClassAddBack
            , RecyclerView rvClass
            , TextView ivEditReName
            , TextView tvAddClass) {
        super(component, root, 0);
        this.event1Container = event1Container;
        this.ivClassAddBack = ivClassAddBack;
        this.rvClass = rvClass;
        this.ivEditReName = ivEditReName;
        this.tvAddClass = tvAddClass;
    }
}
