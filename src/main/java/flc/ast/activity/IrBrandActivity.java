/*
 * Lets the user pick a brand within an infrared device category, then opens the remote screen for
 * that category. initData requests the brand list for the static sCategory behind a loading
 * dialog. The list, search box and letter index bar all work on the same adapter, with mBrandList
 * reachable through static accessors. A row tap only marks the selection; the confirm button sends
 * the selected brand to the remote screen for its category and closes this screen.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dispatch.ClickDispatcher;
import app.callback.CallbackDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrConst;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.BrandSearchWatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IrBrandAdapter;
import flc.ast.databinding.ActivityIrBrandBinding;

import java.util.Arrays;
import java.util.List;

public class IrBrandActivity extends BaseAc<ActivityIrBrandBinding> {

    /**
     * Category whose brands are listed. It must be set before this screen starts, because loadData
     * reads its id.
     */
    public static IrCategory sCategory;

    private IrBrandAdapter mAdapter;

    /**
     * Brand list kept for outside code through getBrandList and setBrandList; this class never
     * reads it itself.
     */
    private List<IrBrand> mBrandList;

    @Override
    public int onCreate() {
        return R.layout.activity_ir_brand;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.backImage.setOnClickListener(new ClickDispatcher(this, 11));
        mDataBinding.tvConfirm.setOnClickListener(this);
        // Typing in the search box is handled by a BrandSearchWatcher with code 1 bound to this
        // activity.
        mDataBinding.etBrandSearch.addTextChangedListener(new BrandSearchWatcher(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mDataBinding.rvBrand.setLayoutManager(layoutManager);
        mAdapter = new IrBrandAdapter();
        mDataBinding.rvBrand.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_brand);
        mAdapter.setOnItemClickListener(this);
        // The index bar shows the letters from IrConst.LETTERS, and letter changes go to an
        // IrBrandLetterListener.
        mDataBinding.brandIndexBar.setLetters(Arrays.asList(IrConst.LETTERS));
        mDataBinding.brandIndexBar.setOnLetterChangeListener(new IrBrandLetterListener(this));
    }

    @Override
    public void initData() {
        loadData();
    }

    public static void onBackClick(IrBrandActivity activity, View view) {
        activity.handleBack(view);
    }

    public static IrBrandAdapter getAdapter(IrBrandActivity activity) {
        return activity.mAdapter;
    }

    public static List<IrBrand> getBrandList(IrBrandActivity activity) {
        return activity.mBrandList;
    }

    public static void setBrandList(IrBrandActivity activity, List<IrBrand> brandList) {
        activity.mBrandList = brandList;
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {

        if (v == mDataBinding.tvConfirm) {
            // A selectedPosition of -1 means nothing has been chosen yet, so confirm only shows a
            // tip.
            if (mAdapter.selectedPosition == -1) {
                ToastUtils.showShort(R.string.select_brand_tip);
                return;
            }
            gotoRemote(mAdapter.getItem(mAdapter.selectedPosition));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the selected row again does nothing. Otherwise only the old and new rows are
        // rebound; moving from row 2 to row 5 refreshes rows 2 and 5.
        if (mAdapter.selectedPosition == position) {
            return;
        }
        int lastSel = mAdapter.selectedPosition;
        mAdapter.selectedPosition = position;
        mAdapter.notifyItemChanged(lastSel);
        mAdapter.notifyItemChanged(position);
    }

    private void gotoRemote(IrBrand remoteBean) {
        // Each category id maps to its remote screen, which gets isAdd set to true and the brand
        // in addBean before starting. A brand whose category matches none of these opens nothing,
        // but finish still runs.
        if (remoteBean.categoryId == Category.AIR_CONDITIONER.getId()) {
            RemoteKtActivity.isAdd = true;
            RemoteKtActivity.addBean = remoteBean;
            startActivity(RemoteKtActivity.class);
        } else if (remoteBean.categoryId == Category.TV.getId()) {
            RemoteDsActivity.isAdd = true;
            RemoteDsActivity.addBean = remoteBean;
            startActivity(RemoteDsActivity.class);
        } else if (remoteBean.categoryId == Category.NET_BOX.getId()) {
            RemoteWlhzActivity.isAdd = true;
            RemoteWlhzActivity.addBean = remoteBean;
            startActivity(RemoteWlhzActivity.class);
        } else if (remoteBean.categoryId == Category.DVD.getId()) {
            RemoteDvdActivity.isAdd = true;
            RemoteDvdActivity.addBean = remoteBean;
            startActivity(RemoteDvdActivity.class);
        } else if (remoteBean.categoryId == Category.FAN.getId()) {
            RemoteFsActivity.isAdd = true;
            RemoteFsActivity.addBean = remoteBean;
            startActivity(RemoteFsActivity.class);
        } else if (remoteBean.categoryId == Category.PROJECTOR.getId()) {
            RemoteTyyActivity.isAdd = true;
            RemoteTyyActivity.addBean = remoteBean;
            startActivity(RemoteTyyActivity.class);
        } else if (remoteBean.categoryId == Category.AUDIO.getId()) {
            RemoteYxActivity.isAdd = true;
            RemoteYxActivity.addBean = remoteBean;
            startActivity(RemoteYxActivity.class);
        } else if (remoteBean.categoryId == Category.LIGHT.getId()) {
            RemoteDActivity.isAdd = true;
            RemoteDActivity.addBean = remoteBean;
            startActivity(RemoteDActivity.class);
        } else if (remoteBean.categoryId == Category.CLEANING_ROBOT.getId()) {
            RemoteJqrActivity.isAdd = true;
            RemoteJqrActivity.addBean = remoteBean;
            startActivity(RemoteJqrActivity.class);
        } else if (remoteBean.categoryId == Category.AIR_CLEANER.getId()) {
            RemoteJhqActivity.isAdd = true;
            RemoteJhqActivity.addBean = remoteBean;
            startActivity(RemoteJhqActivity.class);
        }
        finish();
    }

    private void loadData() {
        // Shows a loading dialog, then asks for the brands of sCategory. The reply goes to a
        // CallbackDispatcher with code 12 rather than returning here.
        showDialog(getString(R.string.ir_loading_text));
        IRextReqManager.irextApi().listBrands(this, sCategory.id, new CallbackDispatcher(this, 12));
    }
}
