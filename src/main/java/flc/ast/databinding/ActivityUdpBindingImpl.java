/*
 * Builds the UDP screen binding from an inflated layout and applies one click listener to the two
 * panels. Views are looked up into six slots and cast into the base class's fields. The binding is
 * then tagged on the root and marked fully dirty. setClickListener sets bit 0x1 and invalidateAll
 * sets bit 0x2 of mDirtyFlags under the instance lock. executeBindings swaps the bits out under
 * that lock and, if either was set, applies mClickListener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

/**
 * Binding for the UDP screen. Only clientPanel and serverPanel get a bound value, and both share
 * one click listener.
 */
public class ActivityUdpBindingImpl extends ActivityUdpBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityUdpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5. viewIdMap fills slots 3 to 5 by id, so slots 0, 1 and 2 can
        // come only from view tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityUdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes layoutTop, slot 5 layoutBottom, slot 3 imageBack, and slots 1 and 2 the
        // client and server panels. A view of another type in any slot throws ClassCastException
        // here. The tags used to find slots 0, 1 and 2 are cleared afterwards.
        this(bindingComponent, root, (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[3],
                (StkLinearLayout) bindings[1],
                (StkLinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // After setRootTag the binding can be fetched from its root view. invalidateAll sets 0x2
        // so the first pass gives both panels the listener, which is null until one is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 means the click listener changed and 0x2 means a full refresh; this class touches it
     * only inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Layout view id to slot index, read by the lookup in the public constructor; three entries,
     * for slots 3 to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ActivityUdpBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @androidx.annotation.NonNull android.view.View root,
                                  @androidx.annotation.NonNull android.widget.RelativeLayout layoutTop,
                                  @androidx.annotation.NonNull android.widget.RelativeLayout layoutBottom,
                                  @androidx.annotation.NonNull android.widget.ImageView imageBack,
                                  @androidx.annotation.NonNull stark.common.basic.view.container.StkLinearLayout clientPanel,
                                  @androidx.annotation.NonNull stark.common.basic.view.container.StkLinearLayout serverPanel) {
        super(bindingComponent, root,
                layoutTop,
                layoutBottom,
                imageBack,
                clientPanel,
                serverPanel
        );
    }

    static {
        viewIdMap.put(R.id.backImage, 3);
        viewIdMap.put(R.id.event1Container, 4);
        viewIdMap.put(R.id.event5Container, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces a pending 0x1, yet the 0x3 test in executeBindings still
            // applies the current listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is routed through setClickListener so that a dirty bit is set and a rebind is
        // requested; other ids return false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Example: 0 becomes 0x1, and a pending 0x2 becomes 0x3; both pass the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of property 1, then a later executeBindings is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the bits out under the lock lets a listener change made during the view
            // update set a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Both panels get the same listener object, and a null listener removes their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clientPanel.setOnClickListener(clickListener);
            this.serverPanel.setOnClickListener(clickListener);
        }
    }
}
