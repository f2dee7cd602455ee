/*
 * Concrete binding for a layout with a RelativeLayout and a RecyclerView, both passed unchanged to
 * Fragment22Binding. It keeps no variables and watches no fields, so its only state is a
 * dirty-flag word. invalidateAll sets the word and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class Fragment22BindingImpl extends Fragment22Binding {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // SparseIntArray keeps its keys sorted, and a repeated put would overwrite the earlier
        // value; here two distinct ids take indexes 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297561, 1);
        sViewsWithIds.put(2131297579, 2);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    public Fragment22BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
    }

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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
