/*
 * List adapter for MyRecordBean items, with a single IntItemProvider given 9.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class RoomRecordAdapter extends StkProviderMultiAdapter<MyRecordBean> {
    public RoomRecordAdapter() {
        addItemProvider(new IntItemProvider(9));
    }
}
