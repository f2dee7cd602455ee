package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding with no layout variables and no observed fields, so its only state is the pending-rebind
 * flag.
 */
public class FragmentNfcBindingImpl extends FragmentNfcBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a rebind is pending. It is only read or written while holding this object's
     * lock.
     */
    public long mDirtyFlags;

    static {
        // Maps a view resource id to its binding index, from 1 to 15 here. SparseIntArray.put
        // replaces an existing key, so every id must stay distinct or an earlier index is lost.
        sViewsWithIds.put(2131230951, 1);
        sViewsWithIds.put(2131231634, 2);
        sViewsWithIds.put(2131231793, 3);
        sViewsWithIds.put(2131231605, 4);
        sViewsWithIds.put(2131231601, 5);
        sViewsWithIds.put(2131231058, 6);
        sViewsWithIds.put(2131231201, 7);
        sViewsWithIds.put(2131231202, 8);
        sViewsWithIds.put(2131231164, 9);
        sViewsWithIds.put(2131230882, 10);
        sViewsWithIds.put(2131230883, 11);
        sViewsWithIds.put(2131231090, 12);
        sViewsWithIds.put(2131231019, 13);
        sViewsWithIds.put(2131231020, 14);
        sViewsWithIds.put(2131230953, 15);
    }

    public FragmentNfcBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
            ConstraintLayout firstConstraintLayout, ConstraintLayout secondConstraintLayout,
            ConstraintLayout thirdConstraintLayout, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, firstRelativeLayout, secondRelativeLayout, firstConstraintLayout,
                secondConstraintLayout, thirdConstraintLayout, firstTextView, secondTextView, thirdTextView,
                fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this class ever sets.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while the lock is held.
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
        // Nothing here is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass. No view values are written.
            mDirtyFlags = 0;
        }
    }
}
