/*
 * Binds one TuyaItemState to a RelativeLayout root holding two CardViews: the item's color becomes
 * the first card's background, and its visible flag shows or hides the second. setVariable stores
 * the item under variable id 1, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock, then reapplies both values
 * when either bit is set. The constructor maps the three views, clears their tags and invalidates,
 * so the first pass applies values even before an item is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.fragment1.make.TuyaItemState;

public class ItemTuyaBindingImpl extends ItemTuyaBinding  {

    /**
     * The -1 here is replaced by 0x2 when the constructor calls invalidateAll, because field
     * initializers run before the constructor body.
     */
    public long mDirtyFlags = -1L;
    public final CardView visibilityCard;

    public ItemTuyaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns three slots: index 0 is the root RelativeLayout,
        // 1 is the card given to the parent as cardView, and 2 is the card kept as visibilityCard.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemTuyaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1]);
        // Clears the tag on each mapped view, the root included; the root then gets this binding
        // as its tag.
        this.cardView.setTag(null);
        ((RelativeLayout) bindings[0]) .setTag(null);
        this.visibilityCard = (androidx.cardview.widget.CardView) bindings[2];
        this.visibilityCard.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; 0x2 still falls inside
                // the 0x3 mask, so the next pass reapplies everything anyway.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the item variable
        if (1 == variableId) {
            // A value of another type under id 1 throws ClassCastException here, before any flag
            // changes.
            this.mItem = (TuyaItemState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x01L;
            }
            // Tells property listeners that id 1 changed, then queues a rebind so executeBindings
            // picks up bit 0x1.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setVariable that races with this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        flc.ast.fragment1.make.TuyaItemState mitem = mItem;
        int colorValue = 0;
        boolean itemVisible = false;
        int visibility = 0;

        // Either bit 0x1 (item set) or 0x2 (invalidated) triggers the update; on a later pass with
        // no change both are clear and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults: color 0 goes to the card background, and visible
            // false hides visibilityCard.
            if (mitem != null) {
                colorValue = mitem.color;
                itemVisible = mitem.visible;
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemVisible) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // Example: setVariable with an item whose visible is true leaves dirtyFlags 0x1, and
            // 0x1 & 0x3 is nonzero, so the card takes the item's color and visibilityCard becomes
            // VISIBLE; with visible false it becomes GONE and takes no layout space.
            visibility = itemVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            cardView.setCardBackgroundColor(colorValue);
            this.visibilityCard.setVisibility(visibility);
        }
    }
}
