/*
 * Completes ActivitySelectionDetailBinding, which reaches two image views, a relative layout, a
 * recycler view and a text view. It has one dirty bit and no bound expressions, so executeBindings
 * clears the bit that invalidateAll set and changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivitySelectionDetailBindingImpl extends ActivitySelectionDetailBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids fill slots 1 to 5, matching the five views passed to the constructor.
        sViewsWithIds.put(2131296686, 1);
        sViewsWithIds.put(2131296679, 2);
        sViewsWithIds.put(2131297793, 3);
        sViewsWithIds.put(2131297561, 4);
        sViewsWithIds.put(2131297579, 5);
    }

    public ActivitySelectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView
            secondImage, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView tvSure) {
        // firstImage and secondImage share a type, so swapping them would compile but exchange the
        // two fields.
        super(bindingComponent, root, firstImage, secondImage, relativeLayout, recyclerView, tvSure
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
            // Any nonzero flag means a rebind is owed, and only bit 0x1 is ever set.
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
        // Nothing is observed, so field changes are always declined.
        return false;
    }
}
