/*
 * Adapter for the detail grid's StkImgBean items, built from an empty-state provider and a
 * ColorItem provider; implementing LoadMoreModule is what lets the activity call getLoadMoreModule
 * on it.
 */
package flc.ast.fragment1.selection_more;

import com.chad.library.adapter.base.module.LoadMoreModule;

import provider.ColorItem;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkImgBean;

public class SelectionDetailAdapter extends StkProviderMultiAdapter<StkImgBean> implements LoadMoreModule {
    public SelectionDetailAdapter() {
        addItemProvider(new StkEmptyProvider<StkImgBean>(200));
        addItemProvider(new ColorItem(3));
    }
}
