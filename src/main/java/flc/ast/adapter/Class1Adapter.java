package flc.ast.adapter;

import provider.IntItemProvider;

import flc.ast.bean.MyRecordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class Class1Adapter extends StkProviderMultiAdapter<MyRecordBean> {
    public Class1Adapter() {
        // Only one provider is registered, so every row goes through this IntItemProvider.
        addItemProvider(new IntItemProvider(9));
    }
}
