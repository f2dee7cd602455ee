/*
 * Concrete binding that forwards its four views to FragmentTabOtherBinding and binds nothing to
 * them. One long of dirty flags, locked on this object, records whether a rebind is due.
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings checks for nonzero, and
 * executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public class FragmentTabOtherBindingImpl extends FragmentTabOtherBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five distinct ids map to indexes 1 through 5; a put with an existing key would overwrite
        // its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296531, 1);
        sViewsWithIds.put(2131296352, 2);
        sViewsWithIds.put(2131297526, 3);
        sViewsWithIds.put(2131297561, 4);
        sViewsWithIds.put(2131297579, 5);
    }

    public long mDirtyFlags;

    public FragmentTabOtherBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            LinearLayout llTabOther, RelativeLayout rlTabOther, RecyclerView rvTabOther) {
        super(bindingComponent, root, banner, llTabOther, rlTabOther, rvTabOther);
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
            // Read inside the lock so a concurrent invalidateAll or executeBindings can't
            // interleave with the check; after executeBindings this returns false.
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
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
