/*
 * Builds FragmentRemoteBinding from an inflated layout: mapBindings fills a 5-slot array, and the
 * private constructor casts four of the slots into the base fields. The root is then tagged and a
 * rebind requested. A single dirty bit, set by invalidateAll and cleared by executeBindings, is
 * the only state; no variables or fields are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentRemoteBindingImpl extends FragmentRemoteBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public FragmentRemoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rvList) becomes rvRemote, slot 3 (ivAdd) becomes ivAddRemote, cast to TextView,
        // and slot 2 is tvRoomName.
        this(bindingComponent, root, (RelativeLayout) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Raising the flag here makes the first rebind run although no variable was set.
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvRoomName, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        // rvList at 4 is the highest index, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public FragmentRemoteBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RecyclerView rvRemote, TextView tvRoomName, TextView ivAddRemote) {
        super(bindingComponent, root, event1Container, rvRemote, tvRoomName, ivAddRemote);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
