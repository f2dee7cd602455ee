// Stand-in for the maker's base SDK (stark.common), not served by any registry: WiFi helpers.
package stark.common.basic.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

public class WiFiUtil {
    /** Whether {@code result} is the network the device is connected to now (same BSSID, or SSID). */
    public static boolean isConnected(ScanResult result) {
        if (result == null) return false;
        WifiManager wm = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) return false;
        WifiInfo info = wm.getConnectionInfo();
        if (info == null || info.getNetworkId() == -1) return false;
        String bssid = info.getBSSID();
        if (bssid != null && result.BSSID != null && !"02:00:00:00:00:00".equals(bssid)) {
            return bssid.equalsIgnoreCase(result.BSSID);
        }
        String ssid = info.getSSID();
        if (ssid == null) return false;
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid.equals(result.SSID);
    }

    private WiFiUtil() {
    }
}
