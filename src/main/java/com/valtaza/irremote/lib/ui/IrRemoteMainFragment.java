/*
 * Home screen of saved remotes. It shows them in a three-column grid fed by
 * IrRemoteDbHelper.getAllRemotes, observed through RemoteListObserver. A tap opens the matching
 * remote screen, a long press asks before deleting, and the add button starts the category picker
 * when the device supports IR. The grid follows whatever that observed source emits, so no manual
 * reload happens here.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBinding;
import com.valtaza.irremote.lib.ui.adapter.IrRemoteAdapter;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import provider.RemoteItemProvider;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

public class IrRemoteMainFragment extends BaseNoModelFragment<FragmentIrRemoteMainBinding>
    implements OnItemLongClickListener {

  IrRemoteAdapter mAdapter;

  @Override
  public int onCreate() {
    return 2131427487;
  }

  @Override
  public void initView() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
    mDataBinding.rvRemote.setLayoutManager(gridLayoutManager);
    mAdapter = new IrRemoteAdapter(3);
    mAdapter.addItemProvider(new RemoteItemProvider(5));
    mAdapter.setOnItemClickListener(this);
    mAdapter.setOnItemLongClickListener(this);
    mDataBinding.rvRemote.setAdapter(mAdapter);
    mAdapter.setEmptyView(2131428698);
    mDataBinding.ivAddRemote.setOnClickListener(this);
  }

  @Override
  public void initData() {
    // Tied to the view's lifecycle owner, so updates stop with the view rather than with the
    // fragment.
    IrRemoteDbHelper.getAllRemotes().observe(getViewLifecycleOwner(), new RemoteListObserver(this));
  }

  private void showDelRemoteDialog(IrRemote remote) {
    String title = getString(2131690100);
    String msg = getString(2131689886);
    // RemoteCallback holds the remote as its owner, and its onConfirm deletes that remote from the
    // database.
    DialogUtil.asConfirm(getContext(), title, msg,
        new RemoteCallback(remote, 8));
  }

  @Override
  public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    IrRemote remote = (IrRemote) adapter.getItem(position);
    showDelRemoteDialog(remote);
    // Returning true marks the long press as handled.
    return true;
  }

  @Override
  public void onClickCallback(View v) {
    if (v == mDataBinding.ivAddRemote) {
      // Without IR support the user gets a dialog instead of the category picker.
      if (IrUtil.isSupportIr()) {
        IrContentActivity.start(getContext(),
            getString(2131689883), IrCategoryFragment.class);
      } else {
        IrDialogUtil.showNoRemoteIdxDialog(getContext(),
            getString(2131689871), null);
      }
    }
  }

  @Override
  public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    IrRemote remote = (IrRemote) adapter.getItem(position);
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", remote);
    // Air conditioners open IrAcRemoteFragment and every other category shares
    // IrComRemoteFragment; both receive the remote under "data".
    if (remote.categoryId == Category.AIR_CONDITIONER.getId()) {
      IrContentActivity.start(getContext(),
          getString(2131689878), IrAcRemoteFragment.class, bundle);
    } else {
      IrContentActivity.start(getContext(),
          getString(2131689878), IrComRemoteFragment.class, bundle);
    }
  }
}
