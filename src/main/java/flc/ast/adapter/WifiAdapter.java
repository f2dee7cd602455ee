/*
 * Renders Wi-Fi scan results in item_wifi rows, styling each row by whether WiFiUtil reports that
 * network as connected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemWifiBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.WiFiUtil;

public class WifiAdapter extends BaseDBRVAdapter<ScanResult, ItemWifiBinding> {
    public WifiAdapter() {
        super(R.layout.item_wifi, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, ScanResult result) {
        super.convert(holder, result);
        ItemWifiBinding dataBinding = (ItemWifiBinding) holder.getDataBinding();
        dataBinding.ssidText.setText(result.SSID);
        TextView ssidText = dataBinding.ssidText;
        // setSelected starts marquee scrolling of long SSIDs if the layout gives this view marquee
        // ellipsizing.
        ssidText.setSelected(true);
        // One check drives four changes. A connected row gets text colour #FF0082FF, a visible
        // name label, no security icon and the connected Wi-Fi icon. Any other row gets #FF242424,
        // a hidden name label, a visible security icon and the disconnected icon.
        boolean connected = WiFiUtil.isConnected(result);
        ssidText.setTextColor(Color.parseColor(connected ? "#FF0082FF" : "#FF242424"));
        dataBinding.nameText.setVisibility(connected ? View.VISIBLE : View.GONE);
        dataBinding.securityIcon.setVisibility(!connected ? View.VISIBLE : View.GONE);
        dataBinding.wifiIcon.setImageResource(connected ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected);
    }
}
