/*
 * Binds the ir-category screen's layout to view fields. The public constructor has mapBindings
 * gather the root and four id-matched views into a five-slot array. The private constructor passes
 * slots 1 to 4 to the superclass, clears the root's tag, registers the binding on the root and
 * calls invalidateAll to schedule the first rebind. executeBindings writes to no view, so each
 * rebind only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityIrCategoryBindingImpl extends ActivityIrCategoryBinding {

    /**
     * Layout id to array slot. Slot 0 is kept for the root, which is why mapBindings is given a
     * length of 5 for slots up to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivIrTitleBack, 1);
        sViewsWithIds.put(R.id.rlNfcBar1, 2);
        sViewsWithIds.put(R.id.rvIrCategory, 3);
        sViewsWithIds.put(R.id.rlNfcBar2, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;


    public ActivityIrCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIrCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order: slot 2
        // comes before 4, 1 and 3.
        super(bindingComponent, root
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Only id 1 is accepted. Any other id returns false and changes nothing, and a value that is
     * not a View.OnClickListener throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 1 is the id of the click listener variable
            if (1 == variableId) {
                this.mClickListener = (View.OnClickListener) variable;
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
}
