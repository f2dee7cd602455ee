/*
 * Maps a card style row into a 5-slot array with mapBindings and passes the nameText and valueText
 * views to ItemRvBankCardStyleBinding, then tags the root and raises the dirty bit. After
 * construction only that bit changes, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ItemRvBankCardStyleBindingImpl extends ItemRvBankCardStyleBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ItemRvBankCardStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRvBankCardStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is nameText and slot 2 is valueText, matching the table below; both are cast to
        // TextView.
        this(bindingComponent, root, (TextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Without this first invalidateAll, hasPendingBindings would report false right after
        // construction, since the flag starts at 0.
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Indexes run 1 to 4, so the 5-slot array in the public constructor holds the root plus
        // all four.
        sViewsWithIds.put(R.id.nameText, 1);
        sViewsWithIds.put(R.id.valueText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.deleteButton, 4);
    }

    public ItemRvBankCardStyleBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView nameText, TextView valueText) {
        super(bindingComponent, root, nameText, valueText);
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
