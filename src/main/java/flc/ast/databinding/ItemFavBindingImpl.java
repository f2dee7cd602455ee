/*
 * Concrete binding that adds no views of its own and forwards the component, root and
 * caller-chosen local field count to ItemFavBinding. Its state is the dirty-flag word:
 * invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it to 0.
 * hasPendingBindings is true between those calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemFavBindingImpl extends ItemFavBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two distinct ids map to indexes 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131297787, 2);
    }

    public long mDirtyFlags;

    public ItemFavBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the sibling bindings, which pass 0, the local field count comes from the caller.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
