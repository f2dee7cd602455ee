/*
 * Completes Fragment21Binding, which reaches a round user image, an assign layout, two recycler
 * views and five text views. No expressions are bound, so its binding state is one dirty bit.
 * invalidateAll sets it with a rebind request, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;

public class Fragment21BindingImpl extends Fragment21Binding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten view ids fill slots 1 to 10, each id listed once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297579, 1);
        sViewsWithIds.put(2131297793, 2);
        sViewsWithIds.put(2131297580, 3);
        sViewsWithIds.put(2131296681, 4);
        sViewsWithIds.put(2131297786, 5);
        sViewsWithIds.put(2131297777, 6);
        sViewsWithIds.put(2131297561, 7);
        sViewsWithIds.put(2131297795, 8);
        sViewsWithIds.put(2131297788, 9);
        sViewsWithIds.put(2131297581, 10);
    }

    public Fragment21BindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView rivUserHead,
            RelativeLayout rlytAssign, RecyclerView recyclerView, RecyclerView recyclerViewTop, TextView tvAssignCoin,
            TextView tvAssignNum, TextView tvAssignType, TextView tvBtnDeadline, TextView tvUserName) {
        // The two recycler views share a type, as do the five text views, so this order alone
        // keeps, say, tvAssignCoin and tvUserName from landing in each other's field.
        super(bindingComponent, root, rivUserHead, rlytAssign, recyclerView, recyclerViewTop, tvAssignCoin,
            tvAssignNum, tvAssignType, tvBtnDeadline, tvUserName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means pending, and 0x1 is the only bit ever set.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so the call succeeds for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
