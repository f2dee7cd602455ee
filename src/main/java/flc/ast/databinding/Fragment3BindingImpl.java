/*
 * Concrete binding for a layout with one RelativeLayout, two RecyclerViews and six TextViews,
 * handed to Fragment3Binding in constructor order. It binds no expressions and observes no fields.
 * Its state is one long of dirty flags, read and written only under this object's lock.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it; until then
 * hasPendingBindings reports true.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class Fragment3BindingImpl extends Fragment3Binding {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine distinct ids map to indexes 1 through 9; SparseIntArray keeps them ordered by key,
        // and a duplicate key would replace the earlier index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297769, 1);
        sViewsWithIds.put(2131297770, 2);
        sViewsWithIds.put(2131297771, 3);
        sViewsWithIds.put(2131297772, 4);
        sViewsWithIds.put(2131297561, 5);
        sViewsWithIds.put(2131297782, 6);
        sViewsWithIds.put(2131297785, 7);
        sViewsWithIds.put(2131297586, 8);
        sViewsWithIds.put(2131297579, 9);
    }

    /**
     * Only two values are ever stored here: 0x1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, layout, recyclerView, recyclerView2, textView, textView2, textView3,
                textView4, textView5, textView6);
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
        // The result is true for every id, and the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole pass: with no bound expressions, the views keep whatever they
        // already show.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
