/*
 * List adapter for IrCity items, built from two providers: a single-span provider given 60 and an
 * IntItemProvider given 8.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import com.valtaza.irremote.lib.net.bean.IrCity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CityAdapter extends StkProviderMultiAdapter<IrCity> {
    public CityAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new IntItemProvider(8));
    }
}
