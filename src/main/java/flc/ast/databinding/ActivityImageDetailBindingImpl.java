/*
 * Completes ActivityImageDetailBinding, which holds six image views, with a single dirty flag and
 * no expressions. Binding work amounts to setting, reporting and clearing that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityImageDetailBindingImpl extends ActivityImageDetailBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view ids fill slots 1 through 6, matching the six image views the constructor takes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131296689, 2);
        sViewsWithIds.put(2131296690, 3);
        sViewsWithIds.put(2131296684, 4);
        sViewsWithIds.put(2131296682, 5);
        sViewsWithIds.put(2131296679, 6);
    }

    public ActivityImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView
            secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage) {
        // Passes the six image views in the parent's declared order. They all share one type, so a
        // swap would compile yet wire a view to the wrong field.
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage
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
        // Only schedules the rebind; executeBindings runs later and then clears the flag.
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
        // No variables are declared, so any set call reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
