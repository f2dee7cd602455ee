/*
 * Concrete binding that forwards its one RoundImageView to ItemFrg21Binding and binds no
 * expressions. A synchronized dirty-flag word is its only state: invalidateAll sets 0x1 and queues
 * a rebind, and executeBindings clears it. hasPendingBindings reports true while the word is
 * nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemFrg21BindingImpl extends ItemFrg21Binding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // A single id maps to index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
    }

    public long mDirtyFlags;

    public ItemFrg21BindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView image) {
        super(bindingComponent, root, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, once the flag is already visible to hasPendingBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
