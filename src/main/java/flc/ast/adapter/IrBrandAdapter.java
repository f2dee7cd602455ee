/*
 * Adapter for IrBrand items, backed by one BrandItemProvider that is handed this adapter instance;
 * 1 goes to the base constructor.
 */
package flc.ast.adapter;

import provider.BrandItemProvider;

import com.valtaza.irremote.lib.net.bean.IrBrand;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrBrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public int selectedPosition;

    public IrBrandAdapter() {
        super(1);
        // Starts at -1, a value no list position can take.
        this.selectedPosition = -1;
        addItemProvider(new BrandItemProvider(this, 4));
    }
}
