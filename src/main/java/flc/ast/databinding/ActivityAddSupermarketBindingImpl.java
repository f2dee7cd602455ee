/*
 * Wires a layout's views, found by id, into the fields of ActivityAddSupermarketBinding. The
 * public constructor maps the view tree into an eight-slot array, and the private one casts the
 * slots into the superclass fields, tags the root and schedules a first rebind. With no bound
 * expressions, executeBindings only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityAddSupermarketBindingImpl extends ActivityAddSupermarketBinding {

    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is the root, and the ids fill slots
     * 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * With every bit set, the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_supermarket_back, 1);
        sViewsWithIds.put(R.id.tvPageTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.etSupermarketReminder, 4);
        sViewsWithIds.put(R.id.etSupermarketNickname, 5);
        sViewsWithIds.put(R.id.tv_add_supermarket_submit, 6);
        sViewsWithIds.put(R.id.event5Container, 7);
    }

    public ActivityAddSupermarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , null, sViewsWithIds));
    }

    private ActivityAddSupermarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order; slot 4, filled from
        // etSupermarketReminder, comes first, and slot 5, from etSupermarketNickname, comes
        // second.
        super(bindingComponent, root, (EditText) bindings[4]
                , (EditText) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[2]);

        ((NestedScrollView) bindings[0]).setTag(null);
        // The root NestedScrollView in slot 0 has its tag cleared first; this then links the
        // binding to the root, and invalidateAll requests the first rebind.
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
            // Flag 2 is nonzero, so hasPendingBindings stays true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        boolean isSuccess;
        // Only variable id 1 is accepted; it is stored as the click listener without touching the
        // flags, and any other id returns false.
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
