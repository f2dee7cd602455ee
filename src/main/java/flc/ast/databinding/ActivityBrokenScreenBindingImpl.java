/*
 * Fills ActivityBrokenScreenBinding from a two-slot view array, with the root FrameLayout at slot
 * 0 and backImage at slot 1. Construction tags the root and requests a rebind; with no bound
 * expressions, executeBindings only resets the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityBrokenScreenBindingImpl extends ActivityBrokenScreenBinding {

    /**
     * Only backImage has an id entry, at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, a binding counts as pending from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
    }

    public ActivityBrokenScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2
                , null, sViewsWithIds));
    }

    private ActivityBrokenScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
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
            // Flag 2 keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Id 1 stores the click listener; no binding reads it here, so no flag is set and no
        // rebind is requested.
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
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
