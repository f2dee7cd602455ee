/*
 * Binding for an address-selection layout with a LinearLayout root and four StkRecycleView lists.
 * mapBindings fills a nine-slot array from the eight ids below, the private constructor casts and
 * passes the views up, and setVariable stores a click listener under id 1. executeBindings clears
 * the dirty flags and does not touch the views.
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

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivitySelAddressBindingImpl extends ActivitySelAddressBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSelAddressBack, 1);
        sViewsWithIds.put(R.id.tvSelAddressTitle, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.rvProvince, 4);
        sViewsWithIds.put(R.id.rvCity, 5);
        sViewsWithIds.put(R.id.rvOperator, 6);
        sViewsWithIds.put(R.id.rvLetter, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
    }

    public ActivitySelAddressBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySelAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: the four lists are passed as slots 5, 7, 6 and 4,
        // which are rvCity, rvLetter, rvOperator and rvProvince. Any change to ids or arguments
        // must keep each cast aligned with the id that fills its slot.
        super(bindingComponent, root
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[5]
                , (StkRecycleView) bindings[7]
                , (StkRecycleView) bindings[6]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so earlier bits are replaced before the rebind
                // request.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the inherited mClick and any other id returns false. No dirty bit is raised,
        // so storing the listener schedules no rebind.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
