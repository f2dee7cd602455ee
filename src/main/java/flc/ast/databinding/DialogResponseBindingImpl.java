/*
 * Concrete binding with no views, variables or expressions. The caller supplies the local field
 * count, and the constructor does no view lookup and marks no refresh. invalidateAll sets bit 0x1
 * of mDirtyFlags and executeBindings clears it, and that bit is all hasPendingBindings checks.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.R;

public class DialogResponseBindingImpl extends DialogResponseBinding {

    public long mDirtyFlags;

    /**
     * Maps two layout ids to slots 1 and 2 when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Calls no invalidateAll, so mDirtyFlags starts at 0 and nothing is pending.
     */
    public DialogResponseBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    static {
        viewIdMap.put(R.id.tvRename, 1);
        viewIdMap.put(R.id.tvTry, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
