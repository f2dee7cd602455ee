/*
 * Concrete ItemIrCategoryBinding whose only state is a dirty bit that invalidateAll sets and
 * executeBindings clears; setVariable accepts anything and onFieldChange handles nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemIrCategoryBindingImpl extends ItemIrCategoryBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // ivCategoryIcon, tvName and ivItemArrow take the same indexes 1 to 3 as in
        // ItemRemoteBindingImpl, with ivRemoteDelete added at 4.
        sViewsWithIds.put(R.id.ivCategoryIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.ivItemArrow, 3);
        sViewsWithIds.put(R.id.ivRemoteDelete, 4);
    }

    public ItemIrCategoryBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // The flag is read under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
