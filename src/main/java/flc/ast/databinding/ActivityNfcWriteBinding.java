/*
 * Holds the views of a write form: three EditText inputs for data, block and sector, a record
 * icon, a write button and a back icon, inside top and bottom layouts. The constructor stores each
 * view once, and the protected click listener slot holds the handler set on the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNfcWriteBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final EditText blockInput;
    public final RelativeLayout bottomLayout;
    public final EditText dataInput;
    public final ImageView recordButton;
    public final EditText sectorInput;
    public final RelativeLayout topLayout;
    public final TextView writeButton;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    /**
     * The three EditText parameters share a type, so passing them out of order still compiles; the
     * expected order is data, then block, then sector.
     */
    protected ActivityNfcWriteBinding(DataBindingComponent bindingComponent,
            View root,
            EditText dataInput,
            EditText blockInput,
            EditText sectorInput,
            RelativeLayout topLayout,
            RelativeLayout bottomLayout,
            ImageView backIcon,
            ImageView recordButton,
            TextView writeButton) {
        super(bindingComponent, root, 0);
        this.dataInput = dataInput;
        this.blockInput = blockInput;
        this.sectorInput = sectorInput;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.recordButton = recordButton;
        this.writeButton = writeButton;
    }
}
