/*
 * Lists provinces from the IRext service and opens the city picker for the tapped one. getAdapter
 * creates and keeps the adapter, and initData shows a loading dialog and requests the list.
 * RemoteCallback kind 7 then dismisses the dialog and either fills the adapter or toasts the error
 * message.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrProvinceAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IrProvinceFragment extends BasePcoFragment {

    IrProvinceAdapter mAdapter;

    @Override
    @NonNull
    public StkProviderMultiAdapter getAdapter() {
        // initData uses this field, so getAdapter must run before it.
        mAdapter = new IrProvinceAdapter();
        return mAdapter;
    }

    @Override
    public void initData() {
        mAdapter.setEmptyView(2131428698);
        loadData();
    }

    private void loadData() {
        showDialog(getString(2131689910));
        IRextReqManager.irextApi().listProvinces(getViewLifecycleOwner(), new RemoteCallback(this, 7));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrProvince data = (IrProvince) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The tapped province is serialized under the key "data" in the arguments handed to
        // IrCityFragment.
        bundle.putSerializable("data", data);
        IrContentActivity.start(getContext(), getString(2131689882), IrCityFragment.class, bundle);
    }
}
