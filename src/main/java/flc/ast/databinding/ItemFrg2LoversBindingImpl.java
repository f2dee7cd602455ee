/*
 * Concrete binding that forwards its ImageView to ItemFrg2LoversBinding and binds nothing to it. A
 * dirty-flag word, read and written under this object's lock, is its only state. invalidateAll
 * sets 0x1 and asks for a rebind, and executeBindings clears the word.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ItemFrg2LoversBindingImpl extends ItemFrg2LoversBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two distinct ids map to indexes 1 and 2, kept sorted by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296394, 1);
        sViewsWithIds.put(2131296686, 2);
    }

    public long mDirtyFlags;

    public ItemFrg2LoversBindingImpl(DataBindingComponent bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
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
        // Every id is reported as set, and the value is not kept.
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
