/*
 * Declares the binding for a layout with a container, two image views, two text views and a
 * RecyclerView, plus a click listener field that subclasses fill. Each view is given once to the
 * constructor and held in a final field, and super receives 0 observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDebugBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final ImageView ivDebugBack;
    public final TextView tvDebugEmpty;
    public final RecyclerView rvDebug;
    public final ImageView ivAdd;
    public final TextView tvDebugTitle;
    /**
     * Not final, because the implementation assigns it through setVariable.
     */
    public View.OnClickListener clickListener;

    public ActivityDebugBinding(DataBindingComponent component, View root
            , RelativeLayout event1Container
            , ImageView ivDebugBack, TextView tvDebugEmpty, RecyclerView rvDebug
            , ImageView ivAdd, TextView tvDebugTitle) {
        super(component, root, 0);
        this.event1Container = event1Container;
        this.ivDebugBack = ivDebugBack;
        this.tvDebugEmpty = tvDebugEmpty;
        this.rvDebug = rvDebug;
        this.ivAdd = ivAdd;
        this.tvDebugTitle = tvDebugTitle;
    }
}
