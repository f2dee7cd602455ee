/*
 * Shows a two-column staggered grid of resources for one tag, whose hash id arrives in the intent
 * built by open. initView stores that id and shows the current date as day/month. initData then
 * builds the HotRecommendAdapter, turns on automatic load-more and sends the first request through
 * requestData. Because requestData reads mHashId, initView must have run before initData.
 * reloadData lets other classes trigger requestData, and tapping a tile opens ImageDetailActivity
 * with that item's read URL.
 */
package flc.ast.fragment2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.fragment1.ImageDetailActivity;
import flc.ast.fragment1.adapter.HotRecommendAdapter;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.TimeUtil;

public class MoreActivity extends BaseAc<ActivityMoreBinding> {
    HotRecommendAdapter mAdapter;

    /**
     * 标签的hashid
     */
    String mHashId;

    /**
     * Page number and page size are passed through StkApi.createParamMap on each request, starting
     * at page 1 with 12 items per page.
     */
    int mPage = 1;
    int mPageSize = 12;

    /**
     * This MoreDataCallback instance is separate from the one created in each requestData call,
     * and initData registers it as the adapter's load-more listener.
     */
    OnLoadMoreListener mOnLoadMoreListener = new MoreDataCallback(this);

    /**
     * The tag's hash id goes under the "hashid" key, which initView reads back into mHashId.
     */
    public static void open(Context context, String hashId) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("hashid", hashId);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_more;
    }

    private void requestData()
    {
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(mPage, mPageSize), new MoreDataCallback(this));
    }

    @Override
    public void initData() {
        mAdapter = new HotRecommendAdapter();
        mDataBinding.rvMore.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.rvMore.setAdapter(mAdapter);

        // The activity itself is the click listener, so taps on tiles arrive in
        // onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more does not fire while the first page is too short to fill the
        // list.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // 加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);

        requestData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mHashId = getIntent().getStringExtra("hashid");
        mDataBinding.tvDate.setText(TimeUtil.timeByPattern("dd/MM"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ImageDetailActivity.open(mContext, mAdapter.getItem(position).getRead_url());
    }

    public static void reloadData(MoreActivity activity) {
        activity.requestData();
    }
}
