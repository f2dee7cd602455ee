/*
 * Binds a list-item layout that has no data variables: it registers the tv_brand view under id 1
 * and uses one dirty bit only to track whether a rebind is pending. executeBindings just clears
 * that bit, because no view values are set from code.
 */
package com.valtaza.irremote.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemIrPcoBindingImpl extends ItemIrPcoBinding  {

    /**
     * Maps each view id that must be looked up to its slot index; tv_brand is the only entry, at
     * index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_brand, 1);
    }

    public ItemIrPcoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so setting it marks the whole item as needing a
                // rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId without storing anything, since the layout declares no
     * variables to receive.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Nothing is bound, so finishing a batch only means clearing the pending flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
