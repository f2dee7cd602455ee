/*
 * Maps the tools fragment's layout into a 12-slot array and hands two containers and nine
 * StkTextView tiles to FragmentToolsBinding. The public constructor runs mapBindings with the id
 * table. The private one casts and forwards the slots, clears the root's tag, stores the binding
 * on the root and raises the dirty bit. Later calls only set or clear that bit, since no variables
 * or observable fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 and the eleven table entries at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (event1Container) and slot 11 (event5Container) are the two RelativeLayouts.
        // Slots 2 to 10 follow id order, e.g. slot 2 (ivToolsLight) becomes firstTextView and slot
        // 10 (ivToolsElectric) becomes ninthTextView.
        this(bindingComponent, root, (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[11],
                (StkTextView) bindings[2],
                (StkTextView) bindings[3],
                (StkTextView) bindings[4],
                (StkTextView) bindings[5],
                (StkTextView) bindings[6],
                (StkTextView) bindings[7],
                (StkTextView) bindings[8],
                (StkTextView) bindings[9],
                (StkTextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag so a pass is scheduled right after construction.
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivToolsLight, 2);
        sViewsWithIds.put(R.id.ivToolsLevel, 3);
        sViewsWithIds.put(R.id.ivToolsRail, 4);
        sViewsWithIds.put(R.id.ivToolsCrack, 5);
        sViewsWithIds.put(R.id.ivToolsAmbilight, 6);
        sViewsWithIds.put(R.id.ivToolsLevel2, 7);
        sViewsWithIds.put(R.id.ivToolsBack, 8);
        sViewsWithIds.put(R.id.ivToolsShake, 9);
        sViewsWithIds.put(R.id.ivToolsElectric, 10);
        // An index above 11 would need the slot count in the public constructor raised to match,
        // or mapBindings would write past the array.
        sViewsWithIds.put(R.id.event5Container, 11);
    }

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, StkTextView firstTextView,
            StkTextView secondTextView, StkTextView thirdTextView, StkTextView fourthTextView,
            StkTextView fifthTextView, StkTextView sixthTextView, StkTextView seventhTextView,
            StkTextView eighthTextView, StkTextView ninthTextView) {
        super(bindingComponent, root, firstRelativeLayout, secondRelativeLayout, firstTextView, secondTextView,
                thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView, eighthTextView,
                ninthTextView);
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
        // Returns true for every variableId while keeping no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
