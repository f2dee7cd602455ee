package flc.ast.activity;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWifiInfoBinding;

import stark.common.basic.device.NetUtil;

public class WifiInfoActivity extends BaseAc<ActivityWifiInfoBinding> {

    @Override
    public int onCreate() {
        return 2131427436;
    }

    @Override
    public void initView() {
        getStartEvent1(((ActivityWifiInfoBinding) mDataBinding).a);
        getStartEvent5(((ActivityWifiInfoBinding) mDataBinding).b);
        ((ActivityWifiInfoBinding) mDataBinding).c.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public void initData() {
        // Android reports "<unknown ssid>" when the SSID cannot be read. A fallback string is
        // shown in its place.
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            ((ActivityWifiInfoBinding) mDataBinding).d.setText(getString(2131690358));
        } else {
            ((ActivityWifiInfoBinding) mDataBinding).d.setText(NetworkUtils.getSSID());
        }

        ((ActivityWifiInfoBinding) mDataBinding).g.setText(
                NetUtil.isWIFIConnected(mContext) ? getString(2131690406) : getString(2131690381));

        ((ActivityWifiInfoBinding) mDataBinding).e.setText(NetUtil.getIpAddressString());
        ((ActivityWifiInfoBinding) mDataBinding).f.setText(NetworkUtils.getSSID());
    }

}
