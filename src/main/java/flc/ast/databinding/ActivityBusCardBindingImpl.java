/*
 * Fills ActivityBusCardBinding from a three-slot view array, with the root LinearLayout at slot 0,
 * the back image at 1 and the container at 2. The constructor tags the root and requests a first
 * rebind, and executeBindings only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityBusCardBindingImpl extends ActivityBusCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBusCardBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
    }

    public ActivityBusCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass order, container then image, so slot 2 comes before slot 1.
     */
    private ActivityBusCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[2]
                , (ImageView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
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
            // Uses flag 1 rather than 2; any nonzero value keeps hasPendingBindings true until the
            // next executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Returns true for every variable id and keeps nothing, since the superclass declares no
        // variable field.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
