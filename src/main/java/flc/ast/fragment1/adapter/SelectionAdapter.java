/*
 * Multi-type adapter for StkAssembleTagResBean items with one ColorItem provider built with 2, and
 * no load-more support.
 */
package flc.ast.fragment1.adapter;

import provider.ColorItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkAssembleTagResBean;

public class SelectionAdapter extends StkProviderMultiAdapter<StkAssembleTagResBean> {
    public SelectionAdapter() {
        this.addItemProvider(new ColorItem(2));
    }
}
