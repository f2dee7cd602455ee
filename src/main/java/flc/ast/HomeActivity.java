/*
 * Adds the four pages to one container in a single transaction, then shows one at a time by hiding
 * the rest. A tab's position in mTabs plus one is used as the page type, so the tab order must
 * match the types the pages return from getPageType. The start call selects the first tab.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NFCFragment;
import flc.ast.fragment.RemoteFragment;
import flc.ast.fragment.ToolsFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher. It adds every page once and shows the one whose tab is picked; the pages are told
 * apart by getPageType().
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final List<BaseNoModelFragment<?>> mPages = new ArrayList<>();
    private final List<View> mTabs = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mPages.add(new HomeFragment());
        mPages.add(new RemoteFragment());
        mPages.add(new NFCFragment());
        mPages.add(new ToolsFragment());
        mTabs.add(mDataBinding.tabHome);
        mTabs.add(mDataBinding.tabRemote);
        mTabs.add(mDataBinding.tabNfc);
        mTabs.add(mDataBinding.tabTools);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> page : mPages) {
            transaction.add(R.id.fragmentContainer, page);
        }
        // commitNow attaches the pages at once, before showPage hides them in its own transaction.
        transaction.commitNow();
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Type 1 belongs to the first tab under the index-plus-one rule, so the first tab starts
        // selected.
        showPage(1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // indexOf gives 0 to 3 for the tabs, so types run 1 to 4; a view not in mTabs would give
        // type 0, which deselects every tab.
        showPage(mTabs.indexOf(v) + 1);
    }

    /** Shows the page of the given type and hides the others. */
    public void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> page : mPages) {
            if (page.getPageType() == pageType) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
        }
        transaction.commitNow();
        for (int i = 0; i < mTabs.size(); i++) {
            // Tab i is selected exactly when its type, i + 1, is the one shown.
            mTabs.get(i).setSelected(i + 1 == pageType);
        }
    }
}
