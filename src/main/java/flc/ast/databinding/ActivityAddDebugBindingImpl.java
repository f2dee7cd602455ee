/*
 * Wires a layout's views, found by id, into the fields of ActivityAddDebugBinding. The public
 * constructor maps the view tree into a nine-slot array, and the private one casts the slots into
 * the superclass fields, tags the root and schedules a first rebind. No expressions are bound, so
 * executeBindings only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityAddDebugBindingImpl extends ActivityAddDebugBinding {

    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is the root, and the ids fill slots
     * 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, the binding reads as pending from construction until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddDebugBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.etDebugRemarks, 3);
        sViewsWithIds.put(R.id.tvIpAddress, 4);
        sViewsWithIds.put(R.id.etDebugPort, 5);
        sViewsWithIds.put(R.id.etDebugInterval, 6);
        sViewsWithIds.put(R.id.ivDebugAdd, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public ActivityAddDebugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , null, sViewsWithIds));
    }

    private ActivityAddDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; slot 5, which the
        // table fills from etDebugPort, comes first.
        super(bindingComponent, root, (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[6]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]);

        ((NestedScrollView) bindings[0]).setTag(null);
        // The root NestedScrollView in slot 0 has its tag cleared first; this then links the
        // binding to the root, and invalidateAll requests the first rebind.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 is nonzero, so hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Only variable id 1 is accepted; it is stored as the click listener without touching the
        // flags, and any other id returns false.
        if (1 == index) {
            this.clickListener = (View.OnClickListener) variable;
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
