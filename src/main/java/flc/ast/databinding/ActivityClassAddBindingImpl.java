/*
 * Fills ActivityClassAddBinding from a seven-slot view array built with the id table, then tags
 * the root and schedules a first rebind. Nothing is bound by expression, so executeBindings only
 * resets the dirty flags, and the click listener arrives through setVariable.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityClassAddBindingImpl extends ActivityClassAddBinding {

    /**
     * Slot 0 is the root, and the listed ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, the binding reads as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClassAddBack, 1);
        sViewsWithIds.put(R.id.ivEditReName, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvClass, 4);
        sViewsWithIds.put(R.id.tvAddClass, 5);
        sViewsWithIds.put(R.id.event5Container, 6);
    }

    public ActivityClassAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size, which covers the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7
                , null, sViewsWithIds));
    }

    private ActivityClassAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here must match ActivityClassAddBinding's constructor; slots 3, 1, 4, 2 and 5 fill
        // event1Container, ivClassAddBack, rvClass, ivEditReName and tvAddClass.
        super(bindingComponent, root
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this links the binding to the root;
        // invalidateAll then sets flag 2 and calls requestRebind.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 2 from
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Only id 1 is accepted; the listener is stored without changing the flags, and other ids
        // return false.
        if (1 == index) {
            this.clickListener = (View.OnClickListener) variable;
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
