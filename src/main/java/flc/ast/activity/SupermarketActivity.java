/*
 * Shows the supermarket cards stored in shared preferences as a list, lets the user delete a card
 * or copy its reminder text, and opens AddSupermarketActivity to add one. Stored data is the
 * single source of truth: initView builds the adapter, and initData reads the list from SPUtil and
 * either fills the adapter or shows the empty title. Every change reloads through initData again,
 * whether it is a delete here or a RESULT_OK return from the add screen.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SupermarketCardAdapter;
import flc.ast.databinding.ActivitySupermarketBinding;

import java.util.ArrayList;
import java.util.List;

import card.SupermarketBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class SupermarketActivity extends BaseAc<ActivitySupermarketBinding> {

    private SupermarketCardAdapter mSupermarketAdapter;
    /**
     * Working copy of the stored list; initData clears and refills it on every load, so it never
     * keeps items from an earlier read.
     */
    private List<SupermarketBean> mSupermarketBeans = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_supermarket;
    }

    /**
     * Dereferences mSupermarketAdapter, so initView must have run first. A null or empty stored
     * list hides the list and shows the title text instead.
     */
    @Override
    public void initData() {
        mSupermarketBeans.clear();
        List<SupermarketBean> list = (List<SupermarketBean>) SPUtil.getObject(mContext, new TypeToken<List<SupermarketBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            mSupermarketBeans.addAll(list);
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.listView.setVisibility(View.VISIBLE);
            mSupermarketAdapter.setList(mSupermarketBeans);
        } else {
            mDataBinding.listView.setVisibility(View.GONE);
            mDataBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mSupermarketAdapter = new SupermarketCardAdapter();
        mDataBinding.listView.setAdapter(mSupermarketAdapter);
        mSupermarketAdapter.setOnItemClickListener(this);
        // Child clicks on these two ids arrive in onItemClickCallback together with the card's
        // adapter position.
        mSupermarketAdapter.addChildClickViewIds(R.id.deleteButton, R.id.descriptionText);
        mSupermarketAdapter.setOnItemChildClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.closeImage.setOnClickListener(this);
    }

    /**
     * Any RESULT_OK return reloads the list from storage, whatever the request code; a cancelled
     * add screen leaves the list as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped; back is handled here and every other view is passed on
        // to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.backImage) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.addImage) {
            // The static is cleared before launch so the add screen starts without a bean left
            // over from an earlier launch.
            AddSupermarketActivity.sSupermarketBean = null;
            startActivityForResult(new Intent(mContext, AddSupermarketActivity.class), 200);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Removes every stored card equal to the tapped one, not only the one at this position;
        // i-- makes the loop re-check the slot that shifted down. Example: deleting A from [A, B,
        // A] removes it at i=0 to give [B, A], then removes A at i=1, leaving [B].
        if (v.getId() == R.id.deleteButton) {
            //查找并删除列表中所有匹配的元素
            for (int i = 0; i < mSupermarketBeans.size(); i++) {
                if (mSupermarketBeans.get(i).equals(mSupermarketAdapter.getItem(position))) {
                    mSupermarketBeans.remove(i);
                    i--;
                }
            }
            // Saves the whole remaining list over the stored one; initData then reloads it, so
            // deleting the last card shows the empty title.
            SPUtil.putObject(mContext, mSupermarketBeans, new TypeToken<List<SupermarketBean>>() {
            }.getType());
            ToastUtils.showShort(R.string.delete);
            initData();
        } else if (v.getId() == R.id.descriptionText) {
            //获取要复制的内容
            String content = ((SupermarketBean) mSupermarketAdapter.getItem(position)).reminder;
            //获取剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
            //放到剪切板内
            cmb.setPrimaryClip(ClipData.newPlainText(Utils.getApp().getPackageName(), content));
            ToastUtils.showShort(R.string.copy_success);
        }
    }
}
