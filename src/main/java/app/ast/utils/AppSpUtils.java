/*
 * Reads four lists of MyDebugBean back from one SharedPreferences file, with one JSON string per
 * key for TCP client, TCP server, UDP client and UDP server entries. Each getter parses its string
 * with Gson through a TypeToken subclass, so the generic List type survives erasure.
 */
package app.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.MyDebugBean;

import java.util.List;

public abstract class AppSpUtils {

    /**
     * All four getters share this one store, so their keys must stay distinct.
     */
    public static final SPUtils sp = SPUtils.getInstance("appCollSp");

    /** 读取本地保存的TCP客户端列表 */
    public static List<MyDebugBean> getTcpClientList() {
        String tcpClientJson = sp.getString("key_tcp_client_list");
        return GsonUtils.fromJson(tcpClientJson, new TcpClientListToken().getType());
    }
    /** 读取本地保存的TCP服务端列表 */
    public static List<MyDebugBean> getTcpServerList() {
        String tcpServerJson = sp.getString("key_tcp_server_list");
        return GsonUtils.fromJson(tcpServerJson, new TcpServerListToken().getType());
    }
    /** 读取本地保存的Udp客户端列表 */
    public static List<MyDebugBean> getUdpClientList() {
        String udpClientJson = sp.getString("key_udp_client_list");
        return GsonUtils.fromJson(udpClientJson, new UdpClientListToken().getType());
    }
    /** 读取本地保存的Udp服务端列表 */
    public static List<MyDebugBean> getUdpServerList() {
        String udpServerJson = sp.getString("key_udp_server_list");
        return GsonUtils.fromJson(udpServerJson, new UdpServerListToken().getType());
    }
}
