package flc.ast.activity;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWifiInfoBinding;

import stark.common.basic.device.NetUtil;

public class WifiInfoActivity extends BaseAc<ActivityWifiInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_wifi_info;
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
            ((ActivityWifiInfoBinding) mDataBinding).d.setText(getString(R.string.wifi_not_connected));
        } else {
            ((ActivityWifiInfoBinding) mDataBinding).d.setText(NetworkUtils.getSSID());
        }

        ((ActivityWifiInfoBinding) mDataBinding).g.setText(
                NetUtil.isWIFIConnected(mContext) ? getString(R.string.wifi_state_connected) : getString(R.string.wifi_state_disconnected));

        ((ActivityWifiInfoBinding) mDataBinding).e.setText(NetUtil.getIpAddressString());
        ((ActivityWifiInfoBinding) mDataBinding).f.setText(NetworkUtils.getSSID());
    }

}
