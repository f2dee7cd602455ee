/*
 * Adapter for the tag-resource grid that passes 2 to its base and registers an empty-state
 * provider and a ColorItem provider; as a LoadMoreModule it supports the activity's
 * getLoadMoreModule calls.
 */
package flc.ast.fragment1.selection_more;

import com.chad.library.adapter.base.module.LoadMoreModule;

import provider.ColorItem;
import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkAssembleTagResBean;

public class SelectionMoreAdapter extends StkProviderMultiAdapter<StkAssembleTagResBean> implements LoadMoreModule {
    public SelectionMoreAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkAssembleTagResBean>(120));
        addItemProvider(new ColorItem(4));
    }
}
