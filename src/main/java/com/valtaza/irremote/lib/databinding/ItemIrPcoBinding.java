package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the IR library's brand row (item_ir_pco). The row binds no fields.
 */
public abstract class ItemIrPcoBinding extends ViewDataBinding {
    protected ItemIrPcoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
