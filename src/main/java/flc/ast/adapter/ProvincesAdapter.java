/*
 * List adapter for IrProvince items, filled by SelAddressResultCallback, built from a single-span
 * provider given 60 and an IntItemProvider given 15.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import com.valtaza.irremote.lib.net.bean.IrProvince;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProvincesAdapter extends StkProviderMultiAdapter<IrProvince> {
    public ProvincesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new IntItemProvider(15));
    }
}
