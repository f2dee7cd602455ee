package flc.ast.adapter;

import android.graphics.Color;
import android.net.wifi.ScanResult;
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
        dataBinding.statusText.setText(result.SSID);
        TextView statusText = dataBinding.statusText;
        // If the layout ellipsizes with marquee, a long SSID only scrolls while the label is
        // selected.
        statusText.setSelected(true);
        // Connected networks get the highlight color, a visible nameText and a hidden security
        // icon. All others get the reverse.
        boolean connected = WiFiUtil.isConnected(result);
        statusText.setTextColor(Color.parseColor(connected ? "#FF0082FF" : "#FF242424"));
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no space in the row.
        int nameVisibility = connected ? 0 : 8;
        dataBinding.nameText.setVisibility(nameVisibility);
        int securityVisibility = !connected ? 0 : 8;
        dataBinding.securityIcon.setVisibility(securityVisibility);
        int iconRes = connected ? R.drawable.ic_wifi_connected : R.drawable.ic_wifi_disconnected;
        dataBinding.wifiIcon.setImageResource(iconRes);
    }
}
