/*
 * Fills ActivityDebugBinding from an eight-slot view array built with the id table, then tags the
 * root and schedules a first rebind. No expression reads any value, so executeBindings only resets
 * the dirty flags, and setVariable just keeps the click listener.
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

public class ActivityDebugBindingImpl extends ActivityDebugBinding {

    /**
     * Slot 0 is the root, and the listed ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDebugBack, 1);
        sViewsWithIds.put(R.id.tvDebugTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvDebug, 4);
        sViewsWithIds.put(R.id.tvDebugEmpty, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, which covers the root at slot 0 plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityDebugBinding's parameter order: slot 5 is tvDebugEmpty, slot 6
        // ivAdd and slot 2 tvDebugTitle.
        super(bindingComponent, root
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]);

        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this links the binding to the root;
        // invalidateAll then marks it dirty and requests a rebind.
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
            // Flag 2 is nonzero, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Only id 1 is accepted; it is stored as the click listener without setting flags, and
        // other ids return false.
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
