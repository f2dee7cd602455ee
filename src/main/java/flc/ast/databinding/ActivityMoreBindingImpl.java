/*
 * Completes ActivityMoreBinding, which holds an image view, a relative layout, a recycler view and
 * two text views, with a single dirty bit. Since no expressions are bound, executeBindings only
 * clears the bit that invalidateAll set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids fill slots 1 to 5, matching the five views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131297774, 2);
        sViewsWithIds.put(2131297793, 3);
        sViewsWithIds.put(2131297561, 4);
        sViewsWithIds.put(2131297579, 5);
    }

    public ActivityMoreBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, RelativeLayout relativeLayout,
            RecyclerView recyclerView, TextView tvRankMoreContent, TextView tvRankMoreTitle) {
        // The two text views share a type, so swapping them would compile yet put content and
        // title in each other's field.
        super(bindingComponent, root, firstImage, relativeLayout, recyclerView, tvRankMoreContent,
            tvRankMoreTitle);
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
        // Only schedules the rebind; the flag stays set until executeBindings runs.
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
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }
}
