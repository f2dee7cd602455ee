/*
 * List adapter for IrStbOperator items, filled by SelAddressResultCallback, built from a
 * single-span provider given 60 and an IntItemProvider given 14.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class OperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {
    public OperatorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new IntItemProvider(14));
    }
}
