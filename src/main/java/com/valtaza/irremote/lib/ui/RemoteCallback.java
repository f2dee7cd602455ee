/*
 * One callback class serves several screens, routed by kind and an untyped owner that each branch
 * casts to the screen it expects. applyNewName updates a controller's saved name and the title,
 * and onConfirm deletes the owner as an IrRemote. onMatchStep moves a brand or STB match on to the
 * next remote index, and onResult fills list screens or forwards index lists. An owner that does
 * not fit its kind fails with ClassCastException inside the callback.
 */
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

public final class RemoteCallback implements IrModifyNameListener, IrRespListener, IReqRetCallback, OnConfirmListener {
    /**
     * Kinds in use: 0 is an AC rename, 3–7 are list screens, 8 is a delete, 9 is brand indexes and
     * 10 is STB indexes; onConfirm and onMatchStep ignore it.
     */
    public final int kind;
    public final Object owner;

    public RemoteCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void applyNewName(String newName) {
        // Kind 0 expects an AC fragment; any other kind is treated as a common remote fragment.
        switch (this.kind) {
            case 0:
                BaseAcRemoteFragment acRemoteFragment = (BaseAcRemoteFragment) this.owner;
                // Both the controller's stored remote and the on-screen title get the new name.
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
        // The owner must be the IrRemote to delete, as passed by IrRemoteMainFragment's delete
        // dialog.
        IrRemoteDbHelper.delete((IrRemote) this.owner);
    }

    @Override
    public void onMatchStep(boolean matched) {
        BaseSelComRemoteFragment selComRemoteFragment = (BaseSelComRemoteFragment) this.owner;
        // On a match, matching ends: renaming becomes visible, the remote is saved and all keys
        // are enabled.
        if (matched) {
            selComRemoteFragment.isInMatch = false;
            ((FragmentIrCommonRemoteBinding) selComRemoteFragment.mDataBinding).ivModifyName.setVisibility(View.VISIBLE);
            selComRemoteFragment.saveRemote();
            selComRemoteFragment.enableAllKey(true);
        } else if (selComRemoteFragment.mCurRemotePos >= selComRemoteFragment.mRemoteIndexList.size() - 1) {
            ToastUtils.showShort(2131689869);
        } else {
            int nextPos = ++selComRemoteFragment.mCurRemotePos;
            selComRemoteFragment.downloadRemoteIndexBin(false, selComRemoteFragment.mRemoteIndexList.get(nextPos));
        }
    }

    @Override
    public void onResult(boolean isSucc, String msg, Object result) {
        // Kinds 3–7 share one shape: dismiss loading, report msg when the list is null, otherwise
        // show the list.
        switch (this.kind) {
            case 3:
                IrBrandFragment brandFragment = (IrBrandFragment) this.owner;
                brandFragment.dismissDialog();
                List brands = (List) result;
                if (brands == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // Only the brand screen also keeps the raw list, in mBrandList.
                    brandFragment.mBrandList = brands;
                    brandFragment.mAdapter.setNewInstance(brands);
                }
                return;
            case 4:
                IrCategoryFragment categoryFragment = (IrCategoryFragment) this.owner;
                categoryFragment.dismissDialog();
                List categories = (List) result;
                if (categories == null) {
                    ToastUtils.showShort(msg);
                } else {
                    categoryFragment.mAdapter.setNewInstance(categories);
                }
                return;
            case 5:
                IrCityFragment cityFragment = (IrCityFragment) this.owner;
                cityFragment.dismissDialog();
                List cities = (List) result;
                if (cities == null) {
                    ToastUtils.showShort(msg);
                } else {
                    cityFragment.mAdapter.setNewInstance(cities);
                }
                return;
            case 6:
                IrOperatorFragment operatorFragment = (IrOperatorFragment) this.owner;
                operatorFragment.dismissDialog();
                List operators = (List) result;
                if (operators == null) {
                    ToastUtils.showShort(msg);
                } else {
                    operatorFragment.mAdapter.setNewInstance(operators);
                }
                return;
            case 7:
                IrProvinceFragment irProvinceFragment = (IrProvinceFragment) this.owner;
                irProvinceFragment.dismissDialog();
                List provinces = (List) result;
                if (provinces == null) {
                    ToastUtils.showShort(msg);
                } else {
                    irProvinceFragment.mAdapter.setNewInstance(provinces);
                }
                return;
            // Index lists are not shown directly; the owning selection screen handles success,
            // message and list together.
            case 9:
                ((IrSelComRemoteFragment) this.owner).handleOnResult(isSucc, msg, (List) result);
                return;
            // The default branch catches kind 10 and any other unlisted kind, and casts each to
            // IrSelStbRemoteFragment.
            default:
                ((IrSelStbRemoteFragment) this.owner).handleOnResult(isSucc, msg, (List) result);
                return;
        }
    }
}
