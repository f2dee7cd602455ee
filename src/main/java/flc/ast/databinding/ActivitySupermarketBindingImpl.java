/*
 * Concrete binding for the supermarket layout. Inflation goes through the two-argument
 * constructor, which runs mapBindings, and then the private constructor. That constructor casts
 * the seven slots and delegates to the public seven-view constructor before clearing the root tag,
 * calling setRootTag and invalidating. setVariable stores the listener under id 1, and
 * executeBindings only resets the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import flc.ast.view.SlideRecyclerView;
import androidx.databinding.ViewDataBinding;

public class ActivitySupermarketBindingImpl extends ActivitySupermarketBinding  {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ActivitySupermarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySupermarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (event1Container) becomes rootLayout, slot 5 (addImage) becomes closeImage and
        // slot 4 (tvSupermarketEmpty) becomes titleText. A layout change that moves these ids must
        // keep the casts in step.
        this(bindingComponent, root, (RelativeLayout) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (SlideRecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declared below the constructors but filled when the class loads, so it is ready before
        // the two-argument constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvSupermarketEmpty, 4);
        sViewsWithIds.put(R.id.addImage, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public ActivitySupermarketBindingImpl(DataBindingComponent component, View view, RelativeLayout rootLayout,
            ImageView backImage, ImageView closeImage, TextView titleText, SlideRecyclerView listView) {
        // Views passed straight to this constructor skip the tag reset, setRootTag and
        // invalidateAll of the mapping path. mDirtyFlags then keeps its default 0, and
        // hasPendingBindings reports false until invalidateAll is called.
        super(component, view, rootLayout, backImage, closeImage, titleText, listView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 stores the listener and anything else returns false; neither path raises a dirty
        // bit.
        if (1 == variableId) {
            mClick = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Has no initializer, so it starts at 0 and is first raised to 0x2 by invalidateAll on the
     * mapping path.
     */
    public long mDirtyFlags;
}
