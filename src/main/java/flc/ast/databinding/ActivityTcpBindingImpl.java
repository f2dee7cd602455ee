/*
 * Concrete binding that applies a real binding: setClick writes mClick and raises bit 0x1, and
 * executeBindings later puts the listener on both panels. Construction maps three ids and two
 * tagged views into a six-slot array, clears their tags, and invalidates so the first rebind
 * pushes the current listener.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityTcpBindingImpl extends ActivityTcpBinding  {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ActivityTcpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTcpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no id entry; mapBindings fills them from the binding tags on the two
        // panels, which is why those tags are cleared below along with the root's. Slot 5
        // (event5Container) becomes bottomLayout and slot 4 (event1Container) becomes topLayout.
        this(bindingComponent, root, (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[4],
                (ImageView) bindings[3],
                (StkLinearLayout) bindings[1],
                (StkLinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    public ActivityTcpBindingImpl(DataBindingComponent component, View view, RelativeLayout bottomLayout,
            RelativeLayout topLayout, ImageView backImage, StkLinearLayout clientPanel, StkLinearLayout serverPanel) {
        // Calling this directly skips tag clearing and invalidateAll, so the panels get no
        // listener until a flag is raised.
        super(component, view, bottomLayout, topLayout, backImage, clientPanel, serverPanel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Going through setClick instead of assigning the field gives setVariable the same
            // dirty bit and rebind request.
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setClick that lands
            // during the rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, so the panels receive
        // mClick even while it is still null, and after setClick at least 0x1 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clientPanel.setOnClickListener(click);
            this.serverPanel.setOnClickListener(click);
        }
    }

    // bit 0x1: click listener changed, bit 0x2: everything invalidated
    public long mDirtyFlags;
}
