/*
 * Fills ActivityIrBrandBinding from an eight-slot view array built with the id table, then tags
 * the root and schedules a first rebind. No expression is bound, so executeBindings only resets
 * the dirty flags, and setVariable keeps the click listener.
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

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;

import flc.ast.R;

public class ActivityIrBrandBindingImpl extends ActivityIrBrandBinding {

    /**
     * Slot 0 is the root, and the listed ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, the binding reads as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.etBrandSearch, 3);
        sViewsWithIds.put(R.id.rvBrand, 4);
        sViewsWithIds.put(R.id.brandIndexBar, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public ActivityIrBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, which covers the root plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private ActivityIrBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match ActivityIrBrandBinding's constructor: slot 3 etBrandSearch, 2
        // event1Container, 5 brandIndexBar, 1 backImage, 4 rvBrand, 6 tvConfirm.
        super(bindingComponent, root, (StkEditText) bindings[3],
                (RelativeLayout) bindings[2],
                (IndexBar) bindings[5]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]);

        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this links the binding to the root;
        // invalidateAll then sets flag 2 and requests a rebind.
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
            // Flag 2 is nonzero, so hasPendingBindings stays true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Only id 1 is accepted; the listener is stored without changing the flags, and any other
        // id returns false.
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
