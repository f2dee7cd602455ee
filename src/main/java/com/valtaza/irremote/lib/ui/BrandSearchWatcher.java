/*
 * Filters the brand list of an IrBrandActivity as the user types. Each edit trims the text, asks
 * IrUtil.getSearchBrand for matches against the activity's brand list, and swaps the result into
 * the activity's adapter. Because the list is replaced, any remembered selection is also cleared.
 */
package com.valtaza.irremote.lib.ui;

import android.text.Editable;

import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.activity.IrBrandActivity;
import flc.ast.adapter.IrBrandAdapter;

import java.util.List;

import stark.common.basic.view.StkTextWatcher;

/**
 * Refilters brands on every edit; every kind targets IrBrandActivity.
 */
public final class BrandSearchWatcher extends StkTextWatcher {
    public final Object owner;
    public final int kind;

    public BrandSearchWatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            default:
                String keyword = editable.toString().trim();
                IrBrandActivity irBrandActivity = (IrBrandActivity) this.owner;
                // The source is the activity's brand list rather than the adapter's items, which
                // this method overwrites with each result.
                List<IrBrand> searchBrands = IrUtil.getSearchBrand(IrBrandActivity.getBrandList(irBrandActivity), keyword);
                IrBrandActivity.getAdapter(irBrandActivity).setNewInstance(searchBrands);
                IrBrandAdapter adapter = IrBrandActivity.getAdapter(irBrandActivity);
                int selectedPos = adapter.selectedPosition;
                // A selected position points into the old list, so that row is redrawn and the
                // position is reset to -1, the no-selection value.
                if (selectedPos != -1) {
                    adapter.notifyItemChanged(selectedPos);
                    adapter.selectedPosition = -1;
                    adapter.notifyItemChanged(-1);
                }
                return;
        }
    }
}
