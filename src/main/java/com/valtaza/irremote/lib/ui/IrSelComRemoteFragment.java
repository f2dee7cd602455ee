/*
 * Matching screen for a non-AC remote chosen by brand. initData reads the IrBrand argument, titles
 * the screen with the brand name followed by its category name, and requests that brand's remote
 * indexes. RemoteCallback kind 9 hands the resulting list to handleOnResult.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

public class IrSelComRemoteFragment extends BaseSelComRemoteFragment {

    private IrBrand mBrand;

    @Override
    public List<IrKeyValue> getKeyValues() {
        // Null until initData has read the brand; the key set depends on the brand's category.
        return mBrand != null ? IrUtil.getKeyValues(mBrand.categoryId, true) : null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBrand = (IrBrand) bundle.getSerializable("data");
            if (mBrand != null) {
                String categoryName = Category.getCategory(mBrand.categoryId).getName();
                // Joined without a separator: brand "A" with category "TV" gives "ATV".
                String remoteName = mBrand.name + categoryName;
                mDataBinding.tvRemoteName.setText(remoteName);
                reqRemoteIndexAndDownloadFirst();
            }
        }
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(2131689910));
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(),
                mBrand.categoryId, mBrand.id, new RemoteCallback(this, 9));
    }
}
