/*
 * Completes ActivitySPImageBinding, which reaches an image view, a linear and a relative layout, a
 * recycler view, two StkTextView tabs and two text views. Nothing is bound by expression, so the
 * binding lifecycle is one dirty bit. invalidateAll sets it with a rebind request,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public class ActivitySPImageBindingImpl extends ActivitySPImageBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten view ids fill slots 1 to 10, each id listed once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297678, 1);
        sViewsWithIds.put(2131297566, 2);
        sViewsWithIds.put(2131296679, 3);
        sViewsWithIds.put(2131297793, 4);
        sViewsWithIds.put(2131297781, 5);
        sViewsWithIds.put(2131297562, 6);
        sViewsWithIds.put(2131297579, 7);
        sViewsWithIds.put(2131297402, 8);
        sViewsWithIds.put(2131297775, 9);
        sViewsWithIds.put(2131297778, 10);
    }

    public ActivitySPImageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, LinearLayout
            llTab2, RelativeLayout relativeLayout, RecyclerView recyclerView, StkTextView tvSPImgTab1, StkTextView tvSPImgTab2, TextView
            tvRankMoreContent, TextView tvRankMoreTitle) {
        // Two pairs share a type, the tabs and the two text views, so this order is what puts each
        // tab and each title or content view in its own field.
        super(bindingComponent, root, firstImage, llTab2, relativeLayout, recyclerView, tvSPImgTab1,
            tvSPImgTab2, tvRankMoreContent, tvRankMoreTitle);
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
        // Accepts any variable id and value and reports success, since there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
