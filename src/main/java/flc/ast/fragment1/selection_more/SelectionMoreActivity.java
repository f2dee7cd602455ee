/*
 * Lists assembled tag resources in a two-column grid with automatic load-more, and opens
 * SelectionDetailActivity for a tapped entry with its id and hash id. requestSelection asks StkApi
 * for page mPage of mPageSize items and hands the response to a new LoadMoreCallback2. The same
 * type also serves as the scroll-end listener.
 */
package flc.ast.fragment1.selection_more;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelectionMoreBinding;

import listener.ClickHandler;
import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkAssembleTagResBean;

public class SelectionMoreActivity extends BaseAc<ActivitySelectionMoreBinding> {
    SelectionMoreAdapter mAdapter;
    int mPage = 1, mPageSize = 12;
    OnLoadMoreListener mOnLoadMoreListener = new LoadMoreCallback2(this);

    public static void performBackClick(SelectionMoreActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * Static bridge that lets code outside this class rerun the private request for the current
     * mPage.
     */
    public static void loadSelection(SelectionMoreActivity activity) {
        activity.requestSelection();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_selection_more;
    }

    @Override
    public void initData() {
        mAdapter = new SelectionMoreAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, a first page too short to fill the screen does not trigger load-more;
        // reaching the end of a full one does.
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);

        requestSelection();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(new ClickHandler(this, 8));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkAssembleTagResBean resBean = mAdapter.getItem(position);
        // The detail screen reads these two values back as its resource_id and hashid extras.
        SelectionDetailActivity.open(mContext, resBean.getId(), resBean.getHashid());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Requests the page that mPage names, mPageSize items long.
     */
    private void requestSelection() {
        // createParamMap(mPage, mPageSize) starts as (1, 12), so the first call asks for page 1
        // with 12 items.
        StkApi.getAssembleTagResourceList(this,
                "http://api.example/v2/api/tag/getAssembleTagResourceList/tgbxXGprZnJ",
                StkApi.createParamMap(mPage, mPageSize), new LoadMoreCallback2(this));
    }
}
