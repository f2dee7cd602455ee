/*
 * Builds the binding for a third remote-control layout with a LinearLayout root. mapBindings
 * gathers fourteen id-mapped views into a fifteen-slot array, and the private constructor casts
 * and forwards them to the superclass before clearing the root tag, setting the root tag and
 * invalidating. No variables or observed fields exist, so executeBindings only resets mDirtyFlags.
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

import flc.ast.R;

public class ActivityRemoteYxBindingImpl extends ActivityRemoteYxBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivRemoteYxBack, 1);
        sViewsWithIds.put(R.id.tvRemoteYxTitle, 2);
        sViewsWithIds.put(R.id.tv_rename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_menu, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.iv_up, 8);
        sViewsWithIds.put(R.id.iv_add, 9);
        sViewsWithIds.put(R.id.iv_ok, 10);
        sViewsWithIds.put(R.id.iv_less, 11);
        sViewsWithIds.put(R.id.iv_down, 12);
        sViewsWithIds.put(R.id.iv_power, 13);
        sViewsWithIds.put(R.id.event5Container, 14);
    }

    public ActivityRemoteYxBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityRemoteYxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast types come from the layout: slot 13 (iv_power) becomes an ImageView while slot 8
        // (iv_up) becomes a TextView. Moving an id to another slot means changing the matching
        // cast and argument position together.
        super(bindingComponent, root
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initializers have set mDirtyFlags to all ones; it leaves 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read is locked because invalidateAll may set the flags from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for every id without storing the value.
        boolean variableSet = true;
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
