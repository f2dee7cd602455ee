/*
 * Holds the views of a form with two text inputs, a back icon, a submit text, a page title and two
 * containers, as final fields assigned once in the constructor, plus a protected click listener
 * slot. Nothing here binds data; a subclass supplies the inflated root and each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddSupermarketBinding extends ViewDataBinding {
    public final EditText etSupermarketReminder;
    public final EditText etSupermarketNickname;
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivAddSupermarketBack;
    public final TextView tvAddSupermarketSubmit;
    public final TextView tvPageTitle;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    /**
     * Views arrive by position, and the two EditText parameters come first with the same type, so
     * passing the reminder and nickname inputs in the other order compiles and swaps them.
     */
    protected ActivityAddSupermarketBinding(DataBindingComponent bindingComponent,
            View root,
            EditText etSupermarketReminder,
            EditText etSupermarketNickname,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivAddSupermarketBack,
            TextView tvAddSupermarketSubmit,
            TextView tvPageTitle) {
        // The final 0 tells ViewDataBinding that this layout observes no local fields, so no
        // change listeners are set up for it.
        super(bindingComponent, root, 0);
        this.etSupermarketReminder = etSupermarketReminder;
        this.etSupermarketNickname = etSupermarketNickname;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddSupermarketBack = ivAddSupermarketBack;
        this.tvAddSupermarketSubmit = tvAddSupermarketSubmit;
        this.tvPageTitle = tvPageTitle;
    }
}
