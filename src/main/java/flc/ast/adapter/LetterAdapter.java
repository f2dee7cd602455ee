/*
 * List adapter for String items, built from a single-span provider given 20 and an IntItemProvider
 * given 12.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LetterAdapter extends StkProviderMultiAdapter<String> {
    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(20));
        addItemProvider(new IntItemProvider(12));
    }
}
