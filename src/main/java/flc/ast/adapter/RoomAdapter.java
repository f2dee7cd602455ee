/*
 * List adapter for MyRoomBean items, built from two providers: a single-span provider given 70 and
 * an IntItemProvider given 17.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import flc.ast.bean.MyRoomBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RoomAdapter extends StkProviderMultiAdapter<MyRoomBean> {
    public RoomAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new IntItemProvider(17));
    }
}
