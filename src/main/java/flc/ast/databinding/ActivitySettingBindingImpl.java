/*
 * Builds the settings binding from an inflated view tree. mapBindings collects the id-mapped views
 * into an array, and the private constructor casts each slot to its widget type for the base
 * class. A dirty flag records whether a rebind is pending. The constructor ends by marking
 * everything dirty and requesting a rebind, and executeBindings later resets the flag.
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

/**
 * Binding of activity_setting. No expressions are bound, so a binding pass only clears the flag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    /**
     * Maps each layout id to its slot in the bindings array, leaving slot 0 for the root.
     * ivSettingBack goes to slot 1, ivSettingSwitch to 2 and container to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSettingBack, 1);
        sViewsWithIds.put(R.id.ivSettingSwitch, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    /**
     * Has all bits set until the constructor runs. invalidateAll then sets it to 1, and only
     * executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots, one for the root plus the three mapped ids, so indexes 0 to 3 are
        // valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base constructor's order: container is slot 3, back is slot
        // 1 and switch is slot 2.
        super(bindingComponent, root, (RelativeLayout) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of the flag share the instance lock, so a call from another thread does
        // not interleave with a running binding pass.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it right here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding declares no variables, so it refuses every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
