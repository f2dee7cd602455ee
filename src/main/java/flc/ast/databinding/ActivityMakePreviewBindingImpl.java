/*
 * Completes ActivityMakePreviewBinding with one dirty bit and no expressions. invalidateAll marks
 * the bit and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityMakePreviewBindingImpl extends ActivityMakePreviewBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids fill slots 1 to 3, matching the three image views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131296682, 2);
        sViewsWithIds.put(2131296679, 3);
    }

    public ActivityMakePreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView
            secondImage, ImageView thirdImage) {
        // All three arguments are ImageView, so order alone decides which field gets which view.
        super(bindingComponent, root, firstImage, secondImage, thirdImage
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
        // With no variables declared, every set call is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
