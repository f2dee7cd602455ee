/*
 * Hosts a horizontal tab strip and swaps a child fragment into fl_fm for the tapped tab. Tab data
 * is requested once in initData and answered through MoreDataCallback. The three child fragments
 * are also created there and kept for this fragment's life. switchFm hides the current one and
 * shows or adds the target, so each keeps its state.
 */
package flc.ast.fragment2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.databinding.Fragment2Binding;
import flc.ast.fragment1.adapter.TabAdapter;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {
    Fragment mContent;
    Fragment21 mFragment21;
    /**
     * Two separate Fragment22 instances, one for tab 1 and one for tab 2, so each keeps its own
     * list and paging.
     */
    Fragment22 mFragment22, mFragment23;
    TabAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment2;
    }

    @Override
    public void initData() {
        mAdapter = new TabAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        requestClassifyData();

        mAdapter.setOnItemClickListener(this);

        mFragment21 = new Fragment21();
        mFragment22 = new Fragment22();
        mFragment23 = new Fragment22();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.contentLayout);
    }

    private void requestClassifyData() {
        StkApi.getChildTagList(this, "https://res.example/resource/getChildTagList/CsRuW0GijND", StkApi.createParamMap(1, 10), new MoreDataCallback(this, 2));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mAdapter.tabPosition = position;
        // A full refresh makes the old and new tab both redraw with the new tabPosition; taps
        // beyond index 2 move the highlight but switch no fragment.
        mAdapter.notifyDataSetChanged();
        if (position == 0) {
            switchFm(mFragment21);
        } else if (position == 1) {
            switchFm(mFragment22);
        } else if (position == 2) {
            switchFm(mFragment23);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    public void switchFm(Fragment to) {
        if (to != mContent) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (to.isAdded()) {
                transaction.hide(mContent).show(to).commit();
            } else {
                // mContent is null before the first switch, so there is nothing to hide yet.
                if (mContent == null) {
                    transaction.add(R.id.fl_fm, to).commit();
                } else {
                    transaction.hide(mContent).add(R.id.fl_fm, to).commit();
                }
            }
            mContent = to;
        }
    }
}
