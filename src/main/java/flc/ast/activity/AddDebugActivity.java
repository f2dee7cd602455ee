/*
 * Collects a remark, an address and a port, and appends them as a MyDebugBean to one of four
 * lists. The static type chooses the list, and each list is stored as JSON in AppSpUtils.sp.
 * initData fills the address field from getIp. For types 1 and 3 it keeps only the part up to and
 * including the last dot and shows an input for the final part, which onClickCallback appends when
 * saving. Each save reads the stored list, starts a new one when null comes back, adds the entry,
 * writes the whole list back and closes the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MyDebugBean;
import flc.ast.databinding.ActivityAddDebugBinding;
import app.ast.utils.AppSpUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;

public class AddDebugActivity extends BaseAc<ActivityAddDebugBinding> {
    /**
     * Set before this screen starts. Types 0 and 2 save the address alone, and 1 and 3 also
     * require the last part of the address. Values outside 0–3 save nothing.
     */
    public static int type;

    @Override
    public int onCreate() {
        return R.layout.activity_add_debug;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivAddDebugBack.setOnClickListener(this::goBack);
        mDataBinding.ivDebugAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // getIp can return an empty string when no address is found. Then lastIndexOf(".") is -1,
        // substring(0, 0) is empty, and types 1 and 3 show a blank prefix.
        String ip = getIp();
        if (type == 0 || type == 2) {
            mDataBinding.tvIpAddress.setText(ip);
            mDataBinding.etIpAddressEnd.setVisibility(View.GONE);
        } else {
            mDataBinding.tvIpAddress.setText(ip.substring(0, ip.lastIndexOf(".") + 1));
            mDataBinding.etIpAddressEnd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDebugAdd) {
            String remarks = mDataBinding.etDebugRemarks.getText().toString().trim();
            // This is read back from the text view, so for types 1 and 3 it is the prefix ending
            // in a dot, not a full address.
            String ip = mDataBinding.tvIpAddress.getText().toString().trim();
            String ipAddressEnd = mDataBinding.etIpAddressEnd.getText().toString().trim();
            String port = mDataBinding.etPort.getText().toString().trim();
            // Checks run in order: remarks, address end, then port. The first empty field shows
            // its toast and nothing is stored.
            if (TextUtils.isEmpty(remarks)) {
                ToastUtils.showShort(R.string.no_remarks);
                return;
            }
            // The address end is only checked for types 1 and 3; the other types never read it.
            if ((type == 1 || type == 3) && TextUtils.isEmpty(ipAddressEnd)) {
                ToastUtils.showShort(R.string.no_port);
                return;
            }
            if (TextUtils.isEmpty(port)) {
                ToastUtils.showShort(R.string.no_second);
                return;
            }
            if (type == 0) {
                List<MyDebugBean> tcpServerList = AppSpUtils.getTcpServerList();
                String modeTitle = getString(R.string.tcp_server_title);
                if (tcpServerList == null) {
                    tcpServerList = new ArrayList<>();
                }
                tcpServerList.add(new MyDebugBean(remarks, ip, port, modeTitle));
                // The whole list is serialized again and replaces the stored value under this key;
                // entries are never edited in place.
                AppSpUtils.sp.put("key_tcp_server_list", GsonUtils.toJson(tcpServerList));
            } else if (type == 1) {
                List<MyDebugBean> tcpClientList = AppSpUtils.getTcpClientList();
                String modeTitle = getString(R.string.tcp_client_title);
                if (tcpClientList == null) {
                    tcpClientList = new ArrayList<>();
                }
                // The prefix and the typed end are joined with no separator, because the prefix
                // already ends in a dot.
                tcpClientList.add(new MyDebugBean(remarks, ip + ipAddressEnd, port, modeTitle));
                AppSpUtils.sp.put("key_tcp_client_list", GsonUtils.toJson(tcpClientList));
            } else if (type == 2) {
                List<MyDebugBean> udpServerList = AppSpUtils.getUdpServerList();
                String modeTitle = getString(R.string.udp_server_title);
                if (udpServerList == null) {
                    udpServerList = new ArrayList<>();
                }
                udpServerList.add(new MyDebugBean(remarks, ip, port, modeTitle));
                AppSpUtils.sp.put("key_udp_server_list", GsonUtils.toJson(udpServerList));
            } else if (type == 3) {
                List<MyDebugBean> udpClientList = AppSpUtils.getUdpClientList();
                String modeTitle = getString(R.string.udp_client_title);
                if (udpClientList == null) {
                    udpClientList = new ArrayList<>();
                }
                udpClientList.add(new MyDebugBean(remarks, ip + ipAddressEnd, port, modeTitle));
                AppSpUtils.sp.put("key_udp_client_list", GsonUtils.toJson(udpClientList));
            }
            ToastUtils.showShort(getString(R.string.add_success));
            finish();
            return;
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * 获取Ip
     *
     * @return 当前的Ip
     */
    private String getIp() {
        // Starts empty and stays empty if neither pass below finds an address.
        String dataIp = "";
        try {
            // addFirst stores the addresses in reverse enumeration order. The loop below therefore
            // takes the last enumerated address that qualifies, not the first.
            LinkedList<InetAddress> inetAddresses = new LinkedList<>();
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                if (nif.isUp() && !nif.isLoopback()) {
                    Enumeration<InetAddress> en2 = nif.getInetAddresses();
                    while (en2.hasMoreElements()) {
                        inetAddresses.addFirst(en2.nextElement());
                    }
                }
            }
            for (InetAddress inetAddress : inetAddresses) {
                if (!inetAddress.isLoopbackAddress()) {
                    String ip = inetAddress.getHostAddress();
                    // A colon marks an IPv6 literal. Those are skipped, so only dotted IPv4 text
                    // is taken.
                    int index = ip.indexOf(':');
                    if (index < 0) {
                        dataIp = ip;
                        break;
                    }
                }
            }
        } catch (SocketException ex) {
            // On a SocketException the interface scan is abandoned and dataIp keeps what it had,
            // normally empty, for the Wi-Fi pass.
            ex.printStackTrace();
        }
        try {
            String wifiIp = "";
            // The second pass reads the Wi-Fi DHCP address, which overrides the interface result
            // only when it starts with "192".
            WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                DhcpInfo info = wifiManager.getDhcpInfo();
                wifiIp = Formatter.formatIpAddress(info.ipAddress);
            }
            if (!TextUtils.isEmpty(wifiIp) && wifiIp.startsWith("192")) {
                dataIp = wifiIp;
            }
        } catch (Exception e) {
            // Any failure in the Wi-Fi pass leaves the interface result in place.
            e.printStackTrace();
        }
        return dataIp;
    }
}
