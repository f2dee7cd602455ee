/*
 * Completes ActivityRankBinding, which reaches an image view, two relative layouts, a recycler
 * view and a text view. It keeps one dirty bit that invalidateAll sets, hasPendingBindings reports
 * and executeBindings clears, and no view is updated in the process.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityRankBindingImpl extends ActivityRankBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids fill slots 1 to 5, matching the five views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297678, 1);
        sViewsWithIds.put(2131296679, 2);
        sViewsWithIds.put(2131297793, 3);
        sViewsWithIds.put(2131297561, 4);
        sViewsWithIds.put(2131297579, 5);
    }

    public ActivityRankBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, RelativeLayout rlytMainTitle,
            RelativeLayout rlytRank, RecyclerView rvMainTb, TextView tvRankContent) {
        // rlytMainTitle and rlytRank are both RelativeLayout, so only their order keeps each in
        // its own field.
        super(bindingComponent, root, firstImage, rlytMainTitle, rlytRank, rvMainTb, tvRankContent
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
        // Reading under the same lock as the writers makes a flag set on another thread visible
        // here.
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
}
