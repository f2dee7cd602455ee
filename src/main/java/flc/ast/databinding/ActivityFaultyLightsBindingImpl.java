/*
 * Binds a layout whose light image gets the click listener through a real binding. setVariable
 * stores the listener, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under lock, then applies the listener when either bit
 * is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityFaultyLightsBindingImpl extends ActivityFaultyLightsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only backImage, at slot 2, is looked up by id; lightImage fills slot 1 without an id
        // entry.
        sViewsWithIds.put(R.id.backImage, 2);
    }

    public ActivityFaultyLightsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , null, sViewsWithIds));
    }

    private ActivityFaultyLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]
                , (ImageView) bindings[1]);

        // lightImage's tag is cleared, like the root's, before the root tag is set.
        this.lightImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.clickListener;

        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so even a
        // null listener is applied; after setVariable, bit 1 triggers it.
        if ((flags & 3) != 0) {
            this.lightImage.setOnClickListener(listener);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean variableSet = true;
        if (1 == index) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 1 marks the listener as changed, under the same lock that executeBindings
                // uses to read and clear the flags.
                this.mDirtyFlags |= 1;
            }
            // Notifies property observers of id 1, then schedules the rebind that applies the
            // listener.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
