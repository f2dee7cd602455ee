/*
 * Builds a page with two lists: a horizontal strip of resources for mHashId and a two-column
 * staggered recommendation list. Each list is requested once in initData for page 1 of 10 and
 * answered through MoreDataCallback with a different code. Tapping an item in either list opens it
 * by its read_url through gotoAc. The two header views open MoreActivity for the first recommended
 * entry's hash id.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.Fragment21Binding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResourceBean;

public class Fragment21 extends BaseFrg<Fragment21Binding> {
    /**
     * Appended to the strip's request path in requestData, so it must be set before initData runs.
     */
    public String mHashId;
    Frg21Adapter mAdapter;
    Frg2LoversAdapter mAdapter2;
    /**
     * The iv_v2 click reads this list and does nothing while it is null or empty.
     */
    List<StkResourceBean> mRecommendData;

    @Override
    public int onCreate() {
        return R.layout.fragment21;
    }

    @Override
    public void initData() {
        mAdapter = new Frg21Adapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        requestData();

        mAdapter2 = new Frg2LoversAdapter();
        mDataBinding.recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mDataBinding.recyclerView2.setAdapter(mAdapter2);
        requestRecommendData();
        mAdapter2.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.ivV2.setOnClickListener(this);
        mDataBinding.tvMore1.setOnClickListener(this);

        // Shows today's day of the month as two digits, and the month as a slash followed by two
        // digits.
        mDataBinding.tvDay.setText(TimeUtil.timeByPattern("dd"));
        mDataBinding.tvMonth.setText(TimeUtil.timeByPattern("/MM"));
    }

    private void requestData() {
        StkApi.getTagResourceList(this, "https://res.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(1, 10), new MoreDataCallback(this, 1));
    }

    private void requestRecommendData() {
        StkApi.getChildTagResourceList(this, "https://res.example/resource/getChildTagListWithResource/W8b8fO4o0MQ", StkApi.createParamMap(1, 10), new MoreDataCallback(this, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both lists share this callback, so the adapter reference tells which list's data the
        // position indexes.
        if (adapter == mAdapter2) {
            StkResourceBean bean = mAdapter2.getItem(position);
            gotoAc(bean.getRead_url());
        } else {
            StkResourceBean bean = mAdapter.getItem(position);
            gotoAc(bean.getRead_url());
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_v2:
                if (mRecommendData != null && mRecommendData.size() > 0) {
                    MoreActivity.open(mContext, mRecommendData.get(0).getHashid());
                }
                break;
            case R.id.tv_more1:
                // tv_more1 uses the first item already shown in the recommendation list rather
                // than mRecommendData, and is guarded against an empty list.
                if (mAdapter2.getData().size() > 0) {
                    MoreActivity.open(mContext, mAdapter2.getItem(0).getHashid());
                }
                break;
        }
    }
}
