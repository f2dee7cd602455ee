/*
 * Shows two stored image lists as tabs and links to SettingActivity, the feedback page, an app
 * review and the privacy page. initView creates a two-entry FavTabAdapter and a horizontal
 * FavAdapter, with this fragment as the item-click listener for both. loadData reads the list for
 * the selected tab from SPUtil, toggles the matching empty view and fills FavAdapter with at most
 * six paths plus a trailing "" entry. Tapping that last entry opens SPImageActivity for the tab's
 * key, and other entries open SPImageDetailActivity. Data reloads when the tab changes or when the
 * fragment is shown again.
 */
package flc.ast.fragment3;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.SettingActivity;
import flc.ast.databinding.Fragment3Binding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkTagBean;

public class Fragment3 extends BaseNoModelFragment<Fragment3Binding> {

    FavTabAdapter mTabAdapter;
    FavAdapter mFavAdapter;
    /**
     * After loadData this holds at most seven entries: up to six paths followed by the "" entry.
     */
    List<String> mDatas;

    @Override
    public int onCreate() {
        return 2131492964;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Needs mTabAdapter and mFavAdapter to exist, since both are read here and are only created in
     * initView. selectedIndex 0 reads "imagesPath" and any other value reads "makePath". A null
     * result from SPUtil is replaced by an empty list so the size checks below do not fail.
     */
    private void loadData() {
        if (mTabAdapter.selectedIndex == 0) {
            mDatas = SPUtil.getStringList(mContext, "imagesPath");
        } else {
            mDatas = SPUtil.getStringList(mContext, "makePath");
        }

        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }

        //若数据为空，则显示提示图片，否则隐藏
        if (mTabAdapter.selectedIndex == 0) {
            mDataBinding.makeEmptyView.setVisibility(View.GONE);
            mDataBinding.favEmptyView.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mDataBinding.favEmptyView.setVisibility(View.GONE);
            mDataBinding.makeEmptyView.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
        }

        // For example, 9 stored paths are cut to the first 6 and then "" is appended, giving 7
        // rows, while 3 paths become 4 rows. An empty list gets no "" entry, so the row stays
        // empty and only the empty view shows.
        if (mDatas.size() > 0) {
            //第一页显示前六个就行，最后一个为""用于进入全部列表
            if (mDatas.size() > 6) {
                mDatas = mDatas.subList(0, 6);
            }
            mDatas.add("");
        }

        mFavAdapter.setList(mDatas);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        mDataBinding.settingItem.setOnClickListener(this);
        mDataBinding.feedbackItem.setOnClickListener(this);
        mDataBinding.reviewItem.setOnClickListener(this);
        mDataBinding.privacyItem.setOnClickListener(this);

        //收藏Tab
        mTabAdapter = new FavTabAdapter();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvTab.setAdapter(mTabAdapter);

        StkTagBean imagesTab = new StkTagBean();
        imagesTab.setName(getString(2131755531));
        StkTagBean makeTab = new StkTagBean();
        makeTab.setName(getString(2131755532));

        // Insertion order fixes the positions: the first tab is position 0 (the "imagesPath" list)
        // and the second is position 1 (the "makePath" list).
        mTabAdapter.addData(imagesTab);
        mTabAdapter.addData(makeTab);

        mTabAdapter.setOnItemClickListener(this);

        //收藏列表
        mFavAdapter = new FavAdapter();
        mDataBinding.rvFav.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFav.setAdapter(mFavAdapter);
        mFavAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case 2131297769:
                startActivity(SettingActivity.class);
                break;
            case 2131297770:
                //反馈
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case 2131297771:
                //评分
                try {
                    // Any exception from IntentUtil.appReview is caught, shown as a short toast
                    // and printed, so a failed review request does not end the fragment.
                    IntentUtil.appReview(mContext);
                } catch (Exception e) {
                    Toast.makeText(mContext, 2131755555, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case 2131297772:
                //隐私
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged runs when the fragment is shown or hidden. Re-reading SPUtil each time
        // it becomes visible picks up changes made elsewhere, such as deletions in
        // SPImageActivity.
        if (!hidden) {
            loadData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof FavTabAdapter) {
            // The position is stored as the tab index, every tab row is rebound so the selection
            // can be redrawn, and then the list for that tab is reloaded.
            mTabAdapter.selectedIndex = position;
            mTabAdapter.notifyDataSetChanged();
            loadData();
        } else {
            //判断是否是点击的最后一个标志着跳转到收藏/我的制作的中心页面
            if (position == mFavAdapter.getValidData().size() - 1) {
                // Uses the same index-to-key mapping as loadData, so the full list shows the same
                // data as the row.
                String type = mTabAdapter.selectedIndex == 0 ? "imagesPath" : "makePath";
                gotoSPImageAc(type);
            } else {
                Intent intent = new Intent(getActivity(), SPImageDetailActivity.class);
                intent.putExtra("path", mFavAdapter.getItem(position));
                startActivity(intent);
            }
        }
    }

    //收藏中心页面
    private void gotoSPImageAc(String typePath) {
        Intent intent = new Intent(mContext, SPImageActivity.class);
        intent.putExtra("typePath", typePath);
        startActivity(intent);
    }
}
