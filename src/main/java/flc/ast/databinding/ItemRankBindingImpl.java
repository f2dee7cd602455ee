/*
 * Concrete binding that forwards its four views to ItemRankBinding in constructor order and binds
 * no expressions. Its dirty-flag word is guarded by this object's monitor. invalidateAll sets 0x1
 * and requests a rebind, hasPendingBindings reports nonzero, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRankBindingImpl extends ItemRankBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four distinct ids map to indexes 1 through 4; SparseIntArray orders them by id, so
        // iteration order differs from insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297790, 1);
        sViewsWithIds.put(2131296685, 2);
        sViewsWithIds.put(2131296686, 3);
        sViewsWithIds.put(2131297796, 4);
    }

    /**
     * Starts at 0 because the constructor does not invalidate, so no rebind is pending for a new
     * instance.
     */
    public long mDirtyFlags;

    public ItemRankBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivRankItemRank,
            RoundImageView riRankItemHead, TextView tvRankItemNo, TextView tvRankItemPoints) {
        super(bindingComponent, root, ivRankItemRank, riRankItemHead, tvRankItemNo, tvRankItemPoints);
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
        // Only clears the flag; text and images come from whatever code sets them directly.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
