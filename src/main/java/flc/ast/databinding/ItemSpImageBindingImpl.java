/*
 * Concrete binding that forwards its RoundImageView and ImageView to ItemSpImageBinding and binds
 * nothing to them. Its only state is the dirty-flag word, locked on this object. invalidateAll
 * sets 0x1 and requests a rebind, and executeBindings clears it. hasPendingBindings answers true
 * in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemSpImageBindingImpl extends ItemSpImageBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three distinct ids map to indexes 1 through 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131296691, 2);
        sViewsWithIds.put(2131297787, 3);
    }

    public long mDirtyFlags;

    public ItemSpImageBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView riSpItemImage,
            ImageView image) {
        super(bindingComponent, root, riSpItemImage, image);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not an OR; the word only ever holds 0 or 0x1.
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
        // Returns true for every id and keeps no variable.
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
