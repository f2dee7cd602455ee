/*
 * Completes ActivityHeadImageDetailBinding with a one-bit dirty state. invalidateAll sets the bit
 * and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it, since
 * the layout has no variables or expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityHeadImageDetailBindingImpl extends ActivityHeadImageDetailBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296679, 1);
        sViewsWithIds.put(2131297579, 2);
        sViewsWithIds.put(2131297561, 3);
        sViewsWithIds.put(2131296682, 4);
    }

    public ActivityHeadImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView
            secondImage, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, firstImage, secondImage, relativeLayout, recyclerView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // executeBindings, invalidateAll and hasPendingBindings all lock on this, so the flag
            // is read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and any nonzero value counts as pending.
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
        // No variables exist, so every id and value is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
