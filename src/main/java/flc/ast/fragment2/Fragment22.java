/*
 * Shows the resources of one tag, given by mHashId, in a two-column staggered grid that loads
 * further pages of 10 as the user scrolls, and opens a tapped item by its read_url. Requests go
 * through StkApi with the current mPage and mPageSize, and each response is handed to a new
 * LoadMoreCallback2.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.R;
import flc.ast.databinding.Fragment22Binding;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class Fragment22 extends BaseFrg<Fragment22Binding> {

    public String mHashId;
    Frg22Adapter mAdapter;
    int mPage = 1, mPageSize = 10;
    OnLoadMoreListener mOnLoadMoreListener = new LoadMoreCallback2(this);

    /**
     * Static bridge that lets code outside this class rerun the private request for the current
     * mPage.
     */
    public static void refreshRecommend(Fragment22 fragment) {
        fragment.requestRecommendData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment22;
    }

    @Override
    public void initData() {
        mAdapter = new Frg22Adapter();

        //瀑布流样式列表数据
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Item animations are off, so rows bound or added by later pages appear without change or
        // move animations.
        mDataBinding.recyclerView.setItemAnimator(null);
        mDataBinding.recyclerView.setLayoutManager(manager);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        requestRecommendData();

        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more is not offered while the first page is too short to fill the screen.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.relativeLayout);
    }

    private void requestRecommendData() {
        StkApi.getTagResourceList(this, "https://res.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(mPage, mPageSize), new LoadMoreCallback2(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResourceBean bean = mAdapter.getItem(position);
        gotoAc(bean.getRead_url());
    }
}
