/*
 * Matching screen for a set-top box picked by operator. The IrStbOperator argument supplies the
 * city code and operator id for listStbIndexes. RemoteCallback kind 10 falls to that callback's
 * default branch, which calls handleOnResult.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

public class IrSelStbRemoteFragment extends BaseSelComRemoteFragment {

    private IrStbOperator mOperator;

    @Override
    public List<IrKeyValue> getKeyValues() {
        // Always the STB key set; the operator only decides whether keys exist yet.
        return mOperator != null ? IrUtil.getKeyValues(Category.STB.getId(), true) : null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOperator = (IrStbOperator) bundle.getSerializable("data");
            if (mOperator != null) {
                // The title is the STB category name alone; the operator is not named.
                String remoteName = Category.STB.getName();
                mDataBinding.tvRemoteName.setText(remoteName);
                reqRemoteIndexAndDownloadFirst();
            }
        }
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(2131689910));
        IRextReqManager.irextApi().listStbIndexes(getViewLifecycleOwner(),
                mOperator.cityCode, mOperator.operatorId, new RemoteCallback(this, 10));
    }
}
