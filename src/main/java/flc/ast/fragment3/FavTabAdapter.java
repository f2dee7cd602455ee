/*
 * Adapter for the two favourites tabs in Fragment3, holding StkTagBean items rendered by one
 * AdapterItemProvider.
 */
package flc.ast.fragment3;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

/**
 * 收藏的tab
 */
public class FavTabAdapter extends StkProviderMultiAdapter<StkTagBean> {

    /**
     * Fragment3 sets this on a tab tap and calls notifyDataSetChanged afterwards. It also reads it
     * to choose between the "imagesPath" list (0) and the "makePath" list (any other value).
     */
    public int selectedIndex;

    public FavTabAdapter() {
        addItemProvider(new AdapterItemProvider(this, 3));
    }
}
