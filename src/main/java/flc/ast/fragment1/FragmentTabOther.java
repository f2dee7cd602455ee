/*
 * Shows one tag's resources as a two-column staggered grid that pages in on scroll, plus a banner
 * with its own dot row. It mirrors the first home tab but has no selection strip or rank images.
 * The tag is fixed by the hashid given to the constructor. Request replies and load-more both go
 * through ListCallback instances with different int codes, and these reach private state through
 * the static accessors. A tapped item opens either the swiping HeadImageDetailActivity, for items
 * with one particular tag name, or the single-image ImageDetailActivity.
 */
package flc.ast.fragment1;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.databinding.FragmentTabOtherBinding;
import flc.ast.fragment1.adapter.HotRecommendAdapter;
import flc.ast.fragment1.adapter.ImageAdapter;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class FragmentTabOther extends BaseNoModelFragment<FragmentTabOtherBinding> {

    private ImageView[] ivPoints;
    HotRecommendAdapter mHotRecommendAdapter;

    int mPage = 1;
    int mPageSize = 10;

    /**
     * Code 1 marks this instance as the load-more listener; request replies use code 0.
     */
    OnLoadMoreListener mOnLoadMoreListener = new ListCallback(this, 1);
    /**
     * Set once in the constructor and appended as the last path segment of every recommend
     * request.
     */
    String mHashId;

    public FragmentTabOther(String hashId) {
        mHashId = hashId;
    }

    // Accessors used by the callback and listener classes of this package
    public static ImageView[] getIvPoints(FragmentTabOther other) {
        return other.ivPoints;
    }

    public static void callRequestRecommend(FragmentTabOther other) {
        other.requestRecommend();
    }

    public static void callSetBannerControl(FragmentTabOther other, List list) {
        other.setBannerControl(list);
    }

    private void requestRecommend() {
        // Reads mPage and mPageSize at call time, so load-more only needs to advance mPage before
        // calling callRequestRecommend.
        StkApi.getTagResourceList(this, "https://res-host.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(mPage, mPageSize), new ListCallback(this, 0));
    }

    private void setBannerControl(List<StkResourceBean> mDesktopBeans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(mDesktopBeans));
        mDataBinding.banner.setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OtherBannerPageListener(this, mDesktopBeans));

        // Clears earlier dots so that reloading the banner replaces them; after the loop the dot
        // count equals the banner item count.
        mDataBinding.llTabOther.removeAllViews();
        ivPoints = new ImageView[mDesktopBeans.size()];
        for (int i = 0; i < mDesktopBeans.size(); i++) {
            ivPoints[i] = new ImageView(mContext);
            if (i == 0) {
                ivPoints[i].setImageResource(2131231589);
            } else {
                ivPoints[i].setImageResource(2131231590);
            }
            ivPoints[i].setPadding(8, 8, 8, 8);
            mDataBinding.llTabOther.addView(ivPoints[i]);
        }
        // A second OtherBannerPageListener is registered for page changes, and it can reach the
        // dots built above through getIvPoints.
        mDataBinding.banner.addOnPageChangeListener(new OtherBannerPageListener(this, mDesktopBeans));
    }

    @Override
    public void initData() {
        requestRecommend();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlTabOther);
        mHotRecommendAdapter = new HotRecommendAdapter();
        mDataBinding.rvTabOther.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.rvTabOther.setAdapter(mHotRecommendAdapter);
        mHotRecommendAdapter.setOnItemClickListener(this);

        // Load-more fires automatically at the end of the grid, but stays off while the first page
        // does not fill it.
        mHotRecommendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mHotRecommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mHotRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // Only items whose tag name equals this literal go to the swiping viewer; everything else
        // opens a single image by its read url.
        if ("头像".equals(mHotRecommendAdapter.getItem(pos).getTag_name())) {
            // The list and position are handed over through static fields, so they must be set
            // before startActivity. HeadImageDetailActivity reads them in initData and scrolls to
            // this position.
            HeadImageDetailActivity.mBeans = mHotRecommendAdapter.getValidData();
            HeadImageDetailActivity.mCurPos = pos;
            startActivity(HeadImageDetailActivity.class);
        } else {
            ImageDetailActivity.open(mContext, mHotRecommendAdapter.getItem(pos).getRead_url());
        }
    }

    @Override
    public int onCreate() {
        return 2131492975;
    }

    @Override
    public void onStart() {
        super.onStart();
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放轮播图资源
        mDataBinding.banner.destroy();
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
