/*
 * Concrete binding that passes its three views straight to Fragment2Binding and binds no
 * expressions. One long of dirty flags, guarded by this object's monitor, carries all binding
 * state. invalidateAll stores 0x1 and requests a rebind, hasPendingBindings is true while the word
 * is nonzero, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class Fragment2BindingImpl extends Fragment2Binding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four distinct ids map to indexes 1 through 4; SparseIntArray stores them sorted by id,
        // not in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297561, 1);
        sViewsWithIds.put(2131297579, 2);
        sViewsWithIds.put(2131297564, 3);
        sViewsWithIds.put(2131297562, 4);
    }

    public long mDirtyFlags;

    public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlAsyncSpSO,
            RelativeLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, rlAsyncSpSO, rootLayout, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already answers
        // true once the rebind is queued.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and drops the value, returning true, so no variable ever reaches the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
