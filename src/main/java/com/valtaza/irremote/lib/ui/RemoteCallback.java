package com.valtaza.irremote.lib.ui;

import com.blankj.utilcode.util.ToastUtils;
import android.view.View;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBinding;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameListener;
import com.valtaza.irremote.lib.ui.dialog.IrRespListener;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * One listener for several screens; kind decides how owner is cast, so each kind must be paired
 * with the owner type its branch expects or a ClassCastException follows.
 */
public final class RemoteCallback implements IrModifyNameListener, IrRespListener, IReqRetCallback, OnConfirmListener {
    public final int kind;
    public final Object owner;

    public RemoteCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public void applyNewName(String newName) {
        // Kind 0 expects an AC remote fragment; every other kind is treated as a common remote
        // fragment.
        switch (this.kind) {
            case 0:
                BaseAcRemoteFragment acRemoteFragment = (BaseAcRemoteFragment) this.owner;
                acRemoteFragment.mAcRemoteController.updateRemote(newName);
                ((FragmentIrAcRemoteBinding) acRemoteFragment.mDataBinding).tvRemoteName.setText(newName);
                return;
            default:
                BaseComRemoteFragment baseComRemoteFragment = (BaseComRemoteFragment) this.owner;
                baseComRemoteFragment.mRemoteController.updateRemote(newName);
                ((FragmentIrCommonRemoteBinding) baseComRemoteFragment.mDataBinding).tvRemoteName.setText(newName);
                return;
        }
    }

    @Override
    public void onConfirm() {
        // Ignores kind; the owner must be an IrRemote, as with kind 8.
        IrRemoteDbHelper.delete((IrRemote) this.owner);
    }

    @Override
    public void onMatchStep(boolean z) {
        // Ignores kind; the owner must be a BaseSelComRemoteFragment.
        BaseSelComRemoteFragment BaseSelComRemoteFragment2 = (BaseSelComRemoteFragment) this.owner;
        if (z) {
            // Match confirmed: leave matching, show rename, save and unlock every key.
            BaseSelComRemoteFragment2.isInMatch = false;
            ((FragmentIrCommonRemoteBinding) BaseSelComRemoteFragment2.mDataBinding).ivModifyName.setVisibility(View.VISIBLE);
            BaseSelComRemoteFragment2.saveRemote();
            BaseSelComRemoteFragment2.enableAllKey(true);
        } else if (BaseSelComRemoteFragment2.mCurRemotePos >= BaseSelComRemoteFragment2.mRemoteIndexList.size() - 1) {
            ToastUtils.showShort(2131689869);
        } else {
            // Incremented before downloading, so mCurRemotePos always names the index whose bin is
            // being fetched.
            int i = ++BaseSelComRemoteFragment2.mCurRemotePos;
            BaseSelComRemoteFragment2.downloadRemoteIndexBin(false, BaseSelComRemoteFragment2.mRemoteIndexList.get(i));
        }
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        // Kinds 3–7 share one shape: dismiss loading, report str when the list is null, otherwise
        // show the list.
        switch (this.kind) {
            case 3:
                IrBrandFragment brandFragment = (IrBrandFragment) this.owner;
                brandFragment.dismissDialog();
                List list2 = (List) obj;
                if (list2 == null) {
                    ToastUtils.showShort(str);
                } else {
                    // Kept unfiltered so BrandSearchWatcher kind 0 always filters from the full
                    // list.
                    brandFragment.mBrandList = list2;
                    brandFragment.mAdapter.setNewInstance(list2);
                }
                return;
            case 4:
                IrCategoryFragment categoryFragment = (IrCategoryFragment) this.owner;
                categoryFragment.dismissDialog();
                List list3 = (List) obj;
                if (list3 == null) {
                    ToastUtils.showShort(str);
                } else {
                    categoryFragment.mAdapter.setNewInstance(list3);
                }
                return;
            case 5:
                IrCityFragment cityFragment = (IrCityFragment) this.owner;
                cityFragment.dismissDialog();
                List list4 = (List) obj;
                if (list4 == null) {
                    ToastUtils.showShort(str);
                } else {
                    cityFragment.mAdapter.setNewInstance(list4);
                }
                return;
            case 6:
                IrOperatorFragment operatorFragment = (IrOperatorFragment) this.owner;
                operatorFragment.dismissDialog();
                List list = (List) obj;
                if (list == null) {
                    ToastUtils.showShort(str);
                } else {
                    operatorFragment.mAdapter.setNewInstance(list);
                }
                return;
            case 7:
                IrProvinceFragment irProvinceFragment = (IrProvinceFragment) this.owner;
                irProvinceFragment.dismissDialog();
                List list5 = (List) obj;
                if (list5 == null) {
                    ToastUtils.showShort(str);
                } else {
                    irProvinceFragment.mAdapter.setNewInstance(list5);
                }
                return;
            case 9:
                ((IrSelComRemoteFragment) this.owner).handleOnResult(z, str, (List) obj);
                return;
            // Any unlisted kind, 10 included, is treated as the STB screen.
            default:
                ((IrSelStbRemoteFragment) this.owner).handleOnResult(z, str, (List) obj);
                return;
        }
    }
}
