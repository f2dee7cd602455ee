/*
 * Completes ActivityImageDetailSpBinding with a single dirty bit. invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * either image view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityImageDetailSpBindingImpl extends ActivityImageDetailSpBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two view ids fill slots 1 and 2, matching the two image views passed in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131296679, 2);
    }

    public ActivityImageDetailSpBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView
            secondImage) {
        super(bindingComponent, root, firstImage, secondImage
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // another thread is seen here.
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
        // No observable fields are registered, so this always declines a rebind.
        return false;
    }
}
