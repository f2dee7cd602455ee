/*
 * Shows infrared device categories in a two-column grid, loaded from the remote service when the
 * screen starts. Tapping a category first checks that the device supports infrared. It then opens
 * the address picker for set-top boxes, or the brand list for any other category with the category
 * handed over through IrBrandActivity.sCategory, and closes itself.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback.CallbackRouter;
import app.dispatch.ClickDispatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IrCategoryAdapter;
import flc.ast.databinding.ActivityIrCategoryBinding;

public class IrCategoryActivity extends BaseAc<ActivityIrCategoryBinding> {

    private IrCategoryAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_ir_category;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlNfcBar1);
        getStartEvent5(mDataBinding.rlNfcBar2);
        mDataBinding.ivIrTitleBack.setOnClickListener(new ClickDispatcher(this, 12));
        // SPAN_COUNT sets both the grid's columns and the value given to the adapter, so the two
        // stay in step.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mDataBinding.rvIrCategory.setLayoutManager(layoutManager);
        mAdapter = new IrCategoryAdapter(SPAN_COUNT);
        mDataBinding.rvIrCategory.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.ir_loading_text));
        // The categories arrive through a CallbackRouter with code 12 after the loading dialog is
        // shown.
        IRextReqManager.irextApi().listCategories(this, new CallbackRouter(this, 12));
    }

    public static void onBackClick(IrCategoryActivity activity, View view) {
        activity.handleBack(view);
    }

    public static IrCategoryAdapter getAdapter(IrCategoryActivity activity) {
        return activity.mAdapter;
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Without infrared support a dialog explains it and the screen stays open, since the
        // return skips finish.
        if (!IrUtil.isSupportIr()) {
            IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.remote_no_category), null);
            return;
        }
        IrCategory category = mAdapter.getItem(position);
        // Set-top boxes skip brand selection and go to the address picker; every other category is
        // stored in the static field before the brand screen starts.
        if (category.id == Category.STB.getId()) {
            startActivity(SelAddressActivity.class);
        } else {
            IrBrandActivity.sCategory = category;
            startActivity(IrBrandActivity.class);
        }
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    private static final int SPAN_COUNT = 2;
}
