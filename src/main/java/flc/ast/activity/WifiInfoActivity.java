/*
 * Shows the current Wi-Fi network: a header with its name, the connected or disconnected state,
 * the device IP address and the SSID. All values are read once in initData, so they do not change
 * while the screen stays open.
 */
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
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());

    }

    @Override
    public void initData() {
        // Android reports "<unknown ssid>" when the name cannot be read, such as when there is no
        // connection; the header then shows a not-connected text, while tvWifiSsid below still
        // shows the raw value.
        if (NetworkUtils.getSSID().equals("<unknown ssid>")) {
            mDataBinding.tvWifiHeader.setText(getString(R.string.wifi_not_connected));
        } else {
            mDataBinding.tvWifiHeader.setText(NetworkUtils.getSSID());
        }

        // The state comes from NetUtil's Wi-Fi check, separate from the SSID test above.
        mDataBinding.tvWifiStatus.setText(
                NetUtil.isWIFIConnected(mContext) ? getString(R.string.wifi_state_connected) : getString(R.string.wifi_state_disconnected));

        mDataBinding.tvIpAddress.setText(NetUtil.getIpAddressString());
        mDataBinding.tvWifiSsid.setText(NetworkUtils.getSSID());
    }

}
