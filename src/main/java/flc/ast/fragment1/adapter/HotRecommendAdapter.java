/*
 * Multi-type, load-more capable adapter for StkResourceBean items with two item providers: an
 * StkEmptyProvider built with 200, then a ColorItem built with 1.
 */
package flc.ast.fragment1.adapter;

import provider.ColorItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class HotRecommendAdapter extends StkProviderMultiAdapter<StkResourceBean> implements LoadMoreModule {
    public HotRecommendAdapter() {
        this.addItemProvider(new StkEmptyProvider<>(200));
        this.addItemProvider(new ColorItem(1));
    }
}
