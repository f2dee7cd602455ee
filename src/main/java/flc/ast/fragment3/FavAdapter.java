/*
 * Adapter for Fragment3's horizontal favourites row, holding image path strings; it registers a
 * single AdapterItemProvider to render its items.
 */
package flc.ast.fragment3;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 收藏的Item
 */
public class FavAdapter extends StkProviderMultiAdapter<String> {

    public FavAdapter() {
        addItemProvider(new AdapterItemProvider(this, 2));
    }
}
