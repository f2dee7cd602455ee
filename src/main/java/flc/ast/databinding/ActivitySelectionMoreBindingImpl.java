/*
 * Completes ActivitySelectionMoreBinding with a single dirty bit. invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without updating the
 * relative layout, recycler view or text view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectionMoreBindingImpl extends ActivitySelectionMoreBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids fill slots 1 to 3, matching the three views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297774, 1);
        sViewsWithIds.put(2131297579, 2);
        sViewsWithIds.put(2131297562, 3);
    }

    public ActivitySelectionMoreBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            RecyclerView recyclerView, TextView textView) {
        // Each argument has a distinct type, so a wrong order here would fail to compile.
        super(bindingComponent, root, relativeLayout, recyclerView, textView
        );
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variables exist, so every id and value is accepted and ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
