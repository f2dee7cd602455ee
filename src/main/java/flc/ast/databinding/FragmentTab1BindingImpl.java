/*
 * Concrete binding whose constructor forwards a Banner, two ImageViews, a LinearLayout, a
 * RelativeLayout, two RecyclerViews and two TextViews to FragmentTab1Binding. No variables or
 * observable fields are bound, so the only moving part is the dirty-flag word. invalidateAll marks
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Every
 * access to the word is synchronized on the binding, which keeps the 64-bit read and write whole
 * between threads.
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

import com.youth.banner.Banner;

public class FragmentTab1BindingImpl extends FragmentTab1Binding {

    // view ids mapped to their binding indexes
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine distinct ids map to indexes 1 through 9; lookups on the sorted array cost a binary
        // search.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296352, 1);
        sViewsWithIds.put(2131297526, 2);
        sViewsWithIds.put(2131296675, 3);
        sViewsWithIds.put(2131296676, 4);
        sViewsWithIds.put(2131297794, 5);
        sViewsWithIds.put(2131297580, 6);
        sViewsWithIds.put(2131297561, 7);
        sViewsWithIds.put(2131297795, 8);
        sViewsWithIds.put(2131297581, 9);
    }

    /**
     * Zero at construction, since this constructor does not call invalidateAll; hasPendingBindings
     * stays false until something invalidates.
     */
    public long mDirtyFlags;

    public FragmentTab1BindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout,
            RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        super(bindingComponent, root, banner, imageView, imageView2, linearLayout, relativeLayout, recyclerView,
                recyclerView2, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id counts as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags and nothing else; the views keep what the layout or calling code gave
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
