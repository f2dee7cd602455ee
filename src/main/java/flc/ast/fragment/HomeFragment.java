/*
 * Home page fragment that links four text views to four activities. initView makes this fragment
 * the click listener of each view, and onClickCallback compares the clicked view's id and starts
 * the matching activity. initData has nothing to load.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.TcpActivity;
import flc.ast.activity.UdpActivity;
import flc.ast.activity.WifiInfoActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The first page: the network tools and the setting screen.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // A view registered here also needs a branch in onClickCallback; an id that matches no
        // branch there is ignored.
        mDataBinding.tvHomeTcp.setOnClickListener(this);
        mDataBinding.tvHomeUdp.setOnClickListener(this);
        mDataBinding.tvHomeWifiInfo.setOnClickListener(this);
        mDataBinding.tvHomeSetting.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeTcp) {
            startActivity(TcpActivity.class);
        } else if (id == R.id.tvHomeUdp) {
            startActivity(UdpActivity.class);
        } else if (id == R.id.tvHomeWifiInfo) {
            startActivity(WifiInfoActivity.class);
        } else if (id == R.id.tvHomeSetting) {
            startActivity(SettingActivity.class);
        }
    }

    @Override
    public int getPageType() {
        // LauncherTest expects page type 1 behind the Home tab, so this value ties the fragment to
        // that tab.
        return 1;
    }
}
