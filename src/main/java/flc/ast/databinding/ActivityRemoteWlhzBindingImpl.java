/*
 * Builds the binding for a second remote-control layout, again with a LinearLayout root.
 * mapBindings collects twelve id-mapped views into a thirteen-slot array, the private constructor
 * casts them into the superclass, and construction ends by clearing the root tag and invalidating.
 * The dirty-flag methods only toggle mDirtyFlags; no view is updated by executeBindings.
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

public class ActivityRemoteWlhzBindingImpl extends ActivityRemoteWlhzBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBoxBack, 1);
        sViewsWithIds.put(R.id.tvBoxTitle, 2);
        sViewsWithIds.put(R.id.ivBoxTitleRename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivBoxUp, 5);
        sViewsWithIds.put(R.id.ivBoxVolAdd, 6);
        sViewsWithIds.put(R.id.ivBoxOn, 7);
        sViewsWithIds.put(R.id.ivBoxVolMinus, 8);
        sViewsWithIds.put(R.id.ivBoxDown, 9);
        sViewsWithIds.put(R.id.ivBoxMenu, 10);
        sViewsWithIds.put(R.id.ivBoxHome, 11);
        sViewsWithIds.put(R.id.event5Container, 12);
    }

    public ActivityRemoteWlhzBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityRemoteWlhzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the layout types, not the id names: slot 7 (ivBoxOn) is cast to ImageView
        // while slot 6 (ivBoxVolAdd) is cast to TextView. Unlike the Tyy binding, bindingComponent
        // comes first here, matching this superclass's constructor.
        super(bindingComponent, root
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and requests the first rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expression reads a variable.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
