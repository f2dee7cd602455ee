/*
 * Builds the first home tab: an auto-playing banner with its own row of dot images, a horizontal
 * selection strip, two rank images sized from the screen width, and a two-column staggered grid of
 * recommended resources that pages in as the user scrolls. initData starts the selection request
 * and the first recommend page. Each reply goes to a ResourceCallback created with its own int
 * code, and the instance with code 2 also serves as the load-more listener. The static accessors
 * let those callback and listener classes reach private state: the dots, the next recommend
 * request and the banner setup. The banner is started, stopped and destroyed in step with the
 * fragment's lifecycle.
 */
package flc.ast.fragment1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.R;
import flc.ast.databinding.FragmentTab1Binding;
import flc.ast.fragment1.adapter.HotRecommendAdapter;
import flc.ast.fragment1.adapter.ImageAdapter;
import flc.ast.fragment1.adapter.SelectionAdapter;
import flc.ast.fragment1.selection_more.SelectionDetailActivity;
import flc.ast.fragment1.selection_more.SelectionMoreActivity;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkAssembleTagResBean;
import stark.common.bean.StkResourceBean;

public class FragmentTab1 extends BaseNoModelFragment<FragmentTab1Binding> {

    /**
     * Holds one dot per banner item and is rebuilt by setBannerControl; it stays null until the
     * first banner list arrives.
     */
    private ImageView[] ivPoints;
    HotRecommendAdapter mHotRecommendAdapter;
    SelectionAdapter mSelectionAdapter;
    /**
     * The page number sent with every recommend request. Nothing in this class advances it, so it
     * has to change before callRequestRecommend runs again or the same page is fetched.
     */
    int mPage = 1;
    int mPageSize = 10;
    OnLoadMoreListener mOnLoadMoreListener = new ResourceCallback(this, 2);

    public FragmentTab1() {
    }

    // Accessors used by the callback and listener classes of this package
    public static ImageView[] getIvPoints(FragmentTab1 tab) {
        return tab.ivPoints;
    }

    public static void callRequestRecommend(FragmentTab1 tab) {
        tab.requestRecommend();
    }

    public static void callSetBannerControl(FragmentTab1 tab, List list) {
        tab.setBannerControl(list);
    }

    private void requestRecommend() {
        // Reads the current mPage and mPageSize, so a load-more pass only needs to bump mPage and
        // call callRequestRecommend; the reply goes to a ResourceCallback with code 1.
        StkApi.getTagResourceList(this, "https://res-host.example/resource/getTagResourceList/P7t5ROImwR7",
            StkApi.createParamMap(mPage, mPageSize), new ResourceCallback(this, 1));
    }

    private void requestSelection() {
        // The selection strip is always fetched as page 1 of 10 and is never paged further.
        StkApi.getAssembleTagResourceList(this,
            "http://tag-host.example/v2/api/tag/getAssembleTagResourceList/tgbxXGprZnJ",
            StkApi.createParamMap(1, 10), new ResourceCallback(this, 0));
    }

    private void setBannerControl(List<StkResourceBean> mDesktopBeans) {
        mDataBinding.banner.addBannerLifecycleObserver(this)
            .setAdapter(new ImageAdapter(mDesktopBeans));
        mDataBinding.banner.setIndicator(new CircleIndicator(mContext), false);
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new BannerPageListener(this, mDesktopBeans));

        // Old dots are cleared first so a second banner load replaces them instead of appending;
        // with 5 items the loop leaves exactly 5 dots.
        mDataBinding.pointsLayout.removeAllViews();
        ivPoints = new ImageView[mDesktopBeans.size()];
        for (int i = 0; i < mDesktopBeans.size(); i++) {
            ivPoints[i] = new ImageView(mContext);
            // Only the first dot gets the first image, marking the page the banner starts on; all
            // the others get the second image.
            if (i == 0) {
                ivPoints[i].setImageResource(2131231589);
            } else {
                ivPoints[i].setImageResource(2131231590);
            }
            ivPoints[i].setPadding(8,8,8,8);
            mDataBinding.pointsLayout.addView(ivPoints[i]);
        }
        // A second BannerPageListener instance is registered for page changes; by now the dots it
        // can reach through getIvPoints are already built.
        mDataBinding.banner.addOnPageChangeListener(new BannerPageListener(this, mDesktopBeans));
    }

    @Override
    public void initData() {
        requestSelection();
        requestRecommend();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);
        mDataBinding.firstRankImage.setOnClickListener(this);
        mDataBinding.secondRankImage.setOnClickListener(this);
        //根据屏幕宽度按比例设置榜单图片控件大小
        int deviceWidth = ScreenUtils.getScreenWidth();
        // Both images keep a 188:102 shape scaled to the screen width, and the integer math
        // multiplies first: a 1080 px wide screen gives 1080*188/414 = 490 px by 1080*102/414 =
        // 266 px.
        RelativeLayout.LayoutParams firstLayoutParams = new RelativeLayout.LayoutParams(deviceWidth * 188 / 414, deviceWidth * 102 / 414);
        mDataBinding.firstRankImage.setLayoutParams(firstLayoutParams);
        RelativeLayout.LayoutParams secondLayoutParams = new RelativeLayout.LayoutParams(deviceWidth * 188 / 414, deviceWidth * 102 / 414);
        // The two images have the same size, so only this rule separates them: the second is
        // pinned to the parent's right edge, while the first keeps the default left position.
        secondLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mDataBinding.secondRankImage.setLayoutParams(secondLayoutParams);
        //精选
        mSelectionAdapter = new SelectionAdapter();
        mDataBinding.selectionRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.selectionRecyclerView.setAdapter(mSelectionAdapter);
        mSelectionAdapter.setOnItemClickListener(this);
        //热门推荐
        mHotRecommendAdapter = new HotRecommendAdapter();
        mDataBinding.hotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.hotRecyclerView.setAdapter(mHotRecommendAdapter);
        mHotRecommendAdapter.setOnItemClickListener(this);

        // More pages load on their own when the grid is scrolled to its end, but not while the
        // first page is too short to fill the view.
        mHotRecommendAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mHotRecommendAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mHotRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        if (adapter instanceof SelectionAdapter) {
            // The last valid item in the strip acts as a "more" entry. With 6 items, position 5
            // opens SelectionMoreActivity and positions 0 to 4 open their own detail.
            if (pos == mSelectionAdapter.getValidData().size() - 1) {
                startActivity(SelectionMoreActivity.class);
            } else {
                StkAssembleTagResBean bean = mSelectionAdapter.getItem(pos);
                SelectionDetailActivity.open(mContext, bean.getId(), bean.getHashid());
            }
        } else {
            // Any adapter other than the selection one is taken to be the recommend grid, whose
            // item opens a single image by its read url.
            StkResourceBean bean = mHotRecommendAdapter.getItem(pos);
            ImageDetailActivity.open(mContext, bean.getRead_url());
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both rank images open the same RankActivity and differ only in the title string.
        // RankActivity compares that title with the first one to pick its header background.
        if (id == R.id.firstRankImage) {
            RankActivity.open(mContext, getString(2131755300));
        } else if (id == R.id.secondRankImage) {
            RankActivity.open(mContext, getString(2131755478));
        }
    }

    @Override
    public int onCreate() {
        return 2131492974;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay runs between onStart and onStop and is paused outside that window.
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
        return 1;
    }
}
