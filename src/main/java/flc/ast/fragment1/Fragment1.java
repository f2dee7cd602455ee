/*
 * Shows a horizontal tab strip whose entries come from a remote child-tag list, and swaps the
 * child fragment below it when a tab is tapped. The first tab always shows FragmentTab1. Every
 * other tab builds a FragmentTabOther for that tab's hashid, and the adapter's tabPosition records
 * which tab is current.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.k_2;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.Fragment1Binding;
import flc.ast.fragment1.adapter.TabAdapter;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    TabAdapter mTabAdapter;

    public Fragment1() {
    }

    private void requestTab() {
        // Requests page 1 with a page size of 10, and the result goes to a ListCallback created
        // with code 2.
        StkApi.getChildTagList(this, "https://res-host.example/resource/getChildTagList/yu4EveO318e",
                StkApi.createParamMap(1, 10), new ListCallback(this, 2));
    }

    @Override
    public void initData() {
        requestTab();
    }

    @Override
    public void initView() {
        mTabAdapter = new TabAdapter();
        mDataBinding.recyclerView.setAdapter(mTabAdapter);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // notifyDataSetChanged rebinds every row, so each row is drawn again with the new
        // tabPosition, not only the tapped one.
        mTabAdapter.tabPosition = pos;
        mTabAdapter.notifyDataSetChanged();
        if (pos == 0) {
            k_2.c(getChildFragmentManager(), new FragmentTab1());
        } else {
            k_2.c(getChildFragmentManager(), new FragmentTabOther(mTabAdapter.getItem(pos).getHashid()));
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return 2131492960;
    }
}
