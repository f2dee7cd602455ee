/*
 * Builds the home binding from an inflated view tree. mapBindings fills a five-slot array using
 * the id table, and the private constructor casts slots 1 to 4 to TextViews for the base class. A
 * dirty flag, guarded by the instance lock, records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Maps the four TextView ids to slots 1 to 4. Slot 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll sets it to 1 and executeBindings
     * sets it to 0. It is public, unlike the settings binding's private flag.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeSetting, 1);
        sViewsWithIds.put(R.id.tvHomeTcp, 2);
        sViewsWithIds.put(R.id.tvHomeUdp, 3);
        sViewsWithIds.put(R.id.tvHomeWifiInfo, 4);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped views, so indexes 0 to 4 are valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass straight through: 1 is tvHomeSetting, 2 is tvHomeTcp, 3 is tvHomeUdp and 4 is
        // tvHomeWifiInfo.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Marks the binding dirty, so the first pass is requested as soon as the binding exists.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the flag, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        // Reports every variable id as handled, yet stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }
}
