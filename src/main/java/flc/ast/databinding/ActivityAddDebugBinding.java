/*
 * Holds the views of a form with three text inputs, a back icon, an add text and two containers,
 * as final fields filled once by the constructor, plus a slot for a click listener. The class is
 * abstract, so a subclass builds it from the inflated root and hands in each view by position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddDebugBinding extends ViewDataBinding {
    public final EditText etIpAddressEnd;
    public final EditText etDebugRemarks;
    public final EditText etPort;
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivAddDebugBack;
    public final TextView tvIpAddress;
    public final TextView ivDebugAdd;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    /**
     * Callers pass views by position, so the parameter order, not the field order, decides which
     * view lands in which field. Swapping two of the EditText arguments still compiles and
     * silently crosses two inputs.
     */
    protected ActivityAddDebugBinding(DataBindingComponent bindingComponent,
            View root,
            EditText etIpAddressEnd,
            EditText etDebugRemarks,
            EditText etPort,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivAddDebugBack,
            TextView tvIpAddress,
            TextView ivDebugAdd) {
        super(bindingComponent, root, 0);
        this.etIpAddressEnd = etIpAddressEnd;
        this.etDebugRemarks = etDebugRemarks;
        this.etPort = etPort;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddDebugBack = ivAddDebugBack;
        this.tvIpAddress = tvIpAddress;
        this.ivDebugAdd = ivDebugAdd;
    }
}
