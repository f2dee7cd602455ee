/*
 * Multi-type list adapter for StkResourceBean items with one item provider, a ColorItem built with
 * 0, and load-more support.
 */
package flc.ast.fragment1.adapter;

import provider.ColorItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class HeadDetailAdapter extends StkProviderMultiAdapter<StkResourceBean> implements LoadMoreModule {
    public HeadDetailAdapter() {
        this.addItemProvider(new ColorItem(0));
    }
}
