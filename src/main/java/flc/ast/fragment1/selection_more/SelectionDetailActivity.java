/*
 * Shows one selection's images in a two-column staggered grid that loads more as the user scrolls,
 * and opens a tapped image in ImageDetailActivity. Callers start it through open, which packs the
 * resource id and hash id into the intent. initView reads them back, and requestSelection sends
 * them with the current page and page size to StkApi, handing the response to a new
 * LoadMoreCallback.
 */
package flc.ast.fragment1.selection_more;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelectionDetailBinding;
import flc.ast.fragment1.ImageDetailActivity;

import java.util.HashMap;

import listener.ClickHandler;
import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;

public class SelectionDetailActivity extends BaseAc<ActivitySelectionDetailBinding> {
    SelectionDetailAdapter mAdapter;
    int mId;
    String mHashId;
    int mPage = 1, mPageSize = 12;
    /**
     * Listener the load-more module calls at the list's end; the same LoadMoreCallback type also
     * receives each request's response.
     */
    OnLoadMoreListener mOnLoadMoreListener = new LoadMoreCallback(this);

    public static void performBackClick(SelectionDetailActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static bridge that lets code outside this class trigger the private requestSelection for the
     * current mPage.
     */
    public static void loadSelection(SelectionDetailActivity activity) {
        activity.requestSelection();
    }

    public static void open(Context context, int id,String hashId) {
        Intent intent = new Intent(context, SelectionDetailActivity.class);
        // These extra keys must match the ones initView reads; a missing resource_id reads back as
        // 0 and a missing hashid as null.
        intent.putExtra("resource_id",id);
        intent.putExtra("hashid",hashId);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_selection_detail;
    }

    @Override
    public void initData() {
        mAdapter = new SelectionDetailAdapter();
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // Auto load-more fires when the list scrolls to its end, but not while the first page is
        // too short to fill the screen.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);

        requestSelection();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new ClickHandler(this,7));
        mId = getIntent().getIntExtra("resource_id", 0);
        mHashId = getIntent().getStringExtra("hashid");
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ImageDetailActivity.open(mContext,mAdapter.getItem(position).getRead_url());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void requestSelection() {
        HashMap<String, Object> paramMap = new HashMap<>();
        // mId and mHashId are set in initView, so they are sent only if initView has run before
        // initData calls this.
        paramMap.put("hashid", mHashId);
        paramMap.put("resource_id", mId);
        paramMap.put("page", mPage);
        paramMap.put("pageSize",mPageSize);
        StkApi.getImageList(this, "http://api.example/api/image/getImageList", paramMap, new LoadMoreCallback(this));
    }
}
