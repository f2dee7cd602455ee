/*
 * Adapter for StkTagBean tabs whose one item provider is an AdapterClickListener built with this
 * adapter and 1.
 */
package flc.ast.fragment1.adapter;

import listener.AdapterClickListener;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagBean;

public class TabAdapter extends StkProviderMultiAdapter<StkTagBean> {
    /**
     * Public and never written here, so it stays 0 until other code sets it.
     */
    public int tabPosition;

    public TabAdapter() {
        this.addItemProvider(new AdapterClickListener(this, 1));
    }
}
