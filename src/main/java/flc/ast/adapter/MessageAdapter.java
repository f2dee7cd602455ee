/*
 * List adapter for MyMessageBean items, built from two providers: a single-span provider given 30
 * and an IntItemProvider given 13.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import flc.ast.bean.MyMessageBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MessageAdapter extends StkProviderMultiAdapter<MyMessageBean> {
    public MessageAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new IntItemProvider(13));
    }
}
