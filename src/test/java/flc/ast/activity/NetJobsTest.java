/*
 * Drives each network feature end to end from the launcher under Robolectric, with real loopback
 * sockets on the test thread as the far end. The helpers chain screens: fromHome clicks a launcher
 * entry, open and next build the activity the previous one started, and openProfile picks TCP or
 * UDP, server or client, then opens the first saved profile. Profiles live in AppSpUtils.sp,
 * cleared before each test, and every controller from open goes into opened so the After hook
 * tears it down. Socket results come back on other threads and are posted to the main looper, so
 * await sleeps and idles until the log or a counter shows them.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ast.utils.AppSpUtils;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyDebugBean;
import flc.ast.bean.MyMessageBean;
import stark.common.basic.device.NetUtil;

/**
 * Each network job from the launcher: first page → TCP / UDP / WiFi info → mode → profile list →
 * screen, with loopback sockets as the peers.
 */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    /**
     * Controllers built by open; closeScreens destroys them in insertion order after each test.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void clearProfiles() {
        // Without this, profiles from an earlier test would show up in lists and could become row
        // 0.
        AppSpUtils.sp.clear();
    }

    @After
    public void closeScreens() {
        // Each screen is taken through pause, stop and destroy so none stays running into the next
        // test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        idle();
    }

    static void idle() {
        // Runs what is queued on the main looper right away, so posted UI updates land before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        // Moving the clock a second on before each click keeps consecutive clicks apart in time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        idle();
    }

    /** Runs posted work until the condition holds; fails after about 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s; idling each round delivers results that socket
        // threads posted to the main looper.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // A condition still false after the last round fails the test here instead of letting it
        // hang.
        assertTrue(condition.getAsBoolean());
    }

    <A extends Activity> ActivityController<A> open(Activity from, Class<A> screen) {
        // Takes the intent the previous screen queued and checks its target class, so going to the
        // wrong screen fails at this point.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from that intent so the new screen gets its extras; setup takes it through create,
        // start and resume.
        ActivityController<A> c = Robolectric.buildActivity(screen, started).setup();
        opened.add(c);
        idle();
        return c;
    }

    <A extends Activity> A next(Activity from, Class<A> screen) {
        return open(from, screen).get();
    }

    /** Launcher → first page entry. */
    <A extends Activity> A fromHome(int entry, Class<A> screen) {
        // Each call builds a new launcher that is not added to opened.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(entry));
        return next(home, screen);
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080×1920 makes the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition finds only rows that are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Stores one profile as the add screen does, under the mode's key. */
    static void saveProfile(String key, String host, int port) {
        // Stores a one-element JSON list under the key, replacing what was there; the profile is
        // named "peer" and typed "mode".
        AppSpUtils.sp.put(key, GsonUtils.toJson(Collections.singletonList(
                new MyDebugBean("peer", host, String.valueOf(port), "mode"))));
    }

    /** TCP (server 0 = right panel, client 1 = left panel) or UDP (server 2, client 3) → list → first row. */
    <A extends Activity> A openProfile(int mode, Class<A> screen) {
        DebugActivity list;
        // Modes 0 and 1 go through the TCP page and 2 and 3 through UDP; even modes take the
        // server panel, odd ones the client panel.
        if (mode < 2) {
            TcpActivity tcp = fromHome(R.id.tvHomeTcp, TcpActivity.class);
            click(mode == 0 ? tcp.mDataBinding.serverPanel : tcp.mDataBinding.clientPanel);
            list = next(tcp, DebugActivity.class);
        } else {
            UdpActivity udp = fromHome(R.id.tvHomeUdp, UdpActivity.class);
            click(mode == 2 ? udp.mDataBinding.serverPanel : udp.mDataBinding.clientPanel);
            list = next(udp, DebugActivity.class);
        }
        // The panel click sets the static DebugActivity.type, which the list screen uses to pick
        // its stored list.
        assertEquals(mode, DebugActivity.type);
        // Row 0 is the profile saveProfile stored, as the store was cleared before the test.
        click(row(list.mDataBinding.rvDebug, 0));
        return next(list, screen);
    }

    /** The texts a list row shows. */
    static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        // Collects depth first, so texts come out in layout order, the row itself first if it is a
        // TextView.
        if (row instanceof TextView) out.add(text(row));
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) out.addAll(texts(((ViewGroup) row).getChildAt(i)));
        }
        return out;
    }

    static MyMessageBean last(List<?> log) {
        // Logs are exposed as List<?>; their entries are MyMessageBean.
        return (MyMessageBean) log.get(log.size() - 1);
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    static String lastText(List<?> log) {
        // An empty log gives "" so the equals and endsWith checks inside await do not fail before
        // the first message.
        return log.isEmpty() ? "" : last(log).getContent();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static int freePort() throws Exception {
        // Port 0 makes the OS choose an unused port; closing the socket before returning leaves it
        // for the screen to bind.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void modePickOpensTheProfileListOfThatMode() {
        // The UDP client key; the UDP page's client panel maps to mode 3, so this profile should
        // be the list's only row.
        saveProfile("key_udp_client_list", "127.0.0.1", 9);
        UdpActivity udp = fromHome(R.id.tvHomeUdp, UdpActivity.class);
        click(udp.mDataBinding.clientPanel);
        DebugActivity list = next(udp, DebugActivity.class);
        assertEquals(3, DebugActivity.type);
        assertEquals(list.getString(2131690350), text(list.mDataBinding.tvDebugTitle));
        assertEquals(1, list.mDataBinding.rvDebug.getAdapter().getItemCount());

        TcpActivity tcp = fromHome(R.id.tvHomeTcp, TcpActivity.class);
        click(tcp.mDataBinding.serverPanel);
        // Nothing is stored under the TCP server key after the clear, so this list shows its empty
        // view.
        DebugActivity empty = next(tcp, DebugActivity.class);
        assertEquals(empty.getString(2131690169), text(empty.mDataBinding.tvDebugTitle));
        assertEquals(View.VISIBLE, empty.mDataBinding.tvDebugEmpty.getVisibility());
    }

    @Test
    public void profilesAreAddedListedAndDeletedAfterTheConfirm() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = (23 << 24) | (1 << 16) | (168 << 8) | 192;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        TcpActivity tcp = fromHome(R.id.tvHomeTcp, TcpActivity.class);
        click(tcp.mDataBinding.clientPanel);
        ActivityController<DebugActivity> lc = open(tcp, DebugActivity.class);
        DebugActivity list = lc.get();
        assertEquals(View.VISIBLE, list.mDataBinding.tvDebugEmpty.getVisibility());

        click(list.mDataBinding.ivAdd);
        AddDebugActivity add = next(list, AddDebugActivity.class);
        assertEquals("192.168.1.", text(add.mDataBinding.tvIpAddress));
        // Each click fails on one more field: first the missing remarks, then the empty last
        // octet, then the empty port; filling one field exposes the next toast.
        click(add.mDataBinding.ivDebugAdd);
        assertEquals(add.getString(R.string.no_remarks), toast());
        add.mDataBinding.etDebugRemarks.setText("office");
        click(add.mDataBinding.ivDebugAdd);
        assertEquals(add.getString(R.string.no_port), toast());
        add.mDataBinding.etIpAddressEnd.setText("40");
        click(add.mDataBinding.ivDebugAdd);
        assertEquals(add.getString(R.string.no_second), toast());
        add.mDataBinding.etPort.setText("8080");
        click(add.mDataBinding.ivDebugAdd);
        assertTrue(add.isFinishing());

        // The list is checked only after a pause and resume, as happens when the add screen
        // finishes and the list comes back.
        lc.pause().resume();
        idle();
        assertEquals(View.VISIBLE, list.mDataBinding.rvDebug.getVisibility());
        assertTrue(texts(row(list.mDataBinding.rvDebug, 0)).contains("office"));
        MyDebugBean saved = AppSpUtils.getTcpClientList().get(0);
        // The stored host joins the shown prefix with the typed octet 40.
        assertEquals("192.168.1.40", saved.getHost());
        assertEquals("8080", saved.getPort());

        click(row(list.mDataBinding.rvDebug, 0).findViewById(R.id.ivDelete));
        // The positive button is clicked directly, so idle is needed afterwards for the deletion
        // and list update to run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, AppSpUtils.getTcpClientList().size());
        assertEquals(View.VISIBLE, list.mDataBinding.tvDebugEmpty.getVisibility());
    }

    @Test
    public void tcpClientConnectsSendsReceivesAndDisconnects() throws Exception {
        // Backlog 1 on loopback; the 5 s accept timeout makes a client that never connects fail
        // the test instead of hanging it.
        try (ServerSocket peer = new ServerSocket(0, 1, LOOPBACK)) {
            peer.setSoTimeout(5000);
            saveProfile("key_tcp_client_list", "127.0.0.1", peer.getLocalPort());
            TcpClientActivity a = openProfile(1, TcpClientActivity.class);
            // The screen's live message list, read again on each await round.
            List<?> log = TcpClientActivity.getListMessage(a);

            click(a.findViewById(R.id.connectButton));
            try (Socket s = peer.accept()) {
                s.setSoTimeout(5000);
                // The first entry is the connect message, and connectText changes to the connected
                // label.
                await(() -> log.size() == 1);
                assertEquals(a.getString(2131689636), last(log).getContent());
                assertEquals(a.getString(2131689667), text(a.mDataBinding.connectText));

                // println ends the line, so "hello" arrives as one line; type 1 marks a received
                // entry and receiveCountText counts it.
                new PrintWriter(s.getOutputStream(), true).println("hello");
                await(() -> log.size() == 2);
                assertEquals("hello", last(log).getContent());
                assertEquals(1, last(log).getType());
                assertEquals("1", text(a.mDataBinding.receiveCountText));

                a.mDataBinding.inputEdit.setText("hi");
                click(a.findViewById(R.id.sendButton));
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                // What the screen sends reaches the peer as one whole line.
                assertEquals("hi", in.readLine());
                await(() -> "1".equals(text(a.mDataBinding.sendCountText)));
                // Type 2 marks a sent entry.
                assertEquals(2, last(log).getType());

                click(a.findViewById(R.id.connectButton));
                // A second click on connect disconnects; the peer then sees end of stream, so
                // readLine returns null.
                await(() -> a.getString(2131689666).equals(lastText(log)));
                assertEquals(a.getString(2131689637), text(a.mDataBinding.connectText));
                assertEquals(null, in.readLine());
            }
        }
    }

    @Test
    public void tcpServerAcceptsClientsShowsTheirLinesAndSendsToThem() throws Exception {
        int port = freePort();
        saveProfile("key_tcp_server_list", "127.0.0.1", port);
        TcpServerActivity a = openProfile(0, TcpServerActivity.class);
        List<?> log = TcpServerActivity.getListMessage(a);
        click(a.findViewById(R.id.toggleButton));
        // Starting the server logs one entry before any client arrives.
        assertEquals(1, log.size());

        try (Socket s = new Socket(LOOPBACK, port)) {
            s.setSoTimeout(5000);
            String peer = "[127.0.0.1:" + s.getLocalPort() + "]";
            await(() -> log.size() == 2);
            assertEquals(peer + a.getString(2131689636), last(log).getContent());

            new PrintWriter(s.getOutputStream(), true).println("ping");
            await(() -> log.size() == 3);
            assertEquals(peer + "ping", last(log).getContent());
            assertEquals("1", text(a.mDataBinding.receiveCountText));

            a.mDataBinding.inputEdit.setText("pong");
            click(a.findViewById(R.id.sendButton));
            assertEquals("pong", new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
            await(() -> "1".equals(text(a.mDataBinding.sendCountText)));
        }
        // After the send the log has 4 entries; closing the client adds a fifth of type 0.
        await(() -> log.size() == 5);
        assertEquals(0, last(log).getType());

        // Toggling off closes the listener, so a new connect is refused; toggling on listens again
        // on the same port.
        click(a.findViewById(R.id.toggleButton));
        assertThrows(ConnectException.class, () -> new Socket(LOOPBACK, port).close());
        click(a.findViewById(R.id.toggleButton));
        try (Socket s = new Socket(LOOPBACK, port)) {
            s.setSoTimeout(5000);
            await(() -> lastText(log).endsWith(a.getString(2131689636)));
            // The screen is destroyed here and taken out of opened so the After hook does not
            // destroy it again; its client then sees end of stream.
            opened.remove(opened.size() - 1).pause().stop().destroy();
            assertEquals(null, new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
        }
    }

    @Test
    public void serversLogABusyPortAndListenOnceStartedOnAFreeOne() throws Exception {
        int tcpPort;
        TcpServerActivity tcp;
        // The test holds the port while the screen opens, so the screen's log ends with an entry
        // starting with the error text; closing busy frees the port for the toggle.
        try (ServerSocket busy = new ServerSocket(0)) {
            tcpPort = busy.getLocalPort();
            saveProfile("key_tcp_server_list", "127.0.0.1", tcpPort);
            tcp = openProfile(0, TcpServerActivity.class);
        }
        List<?> tcpLog = TcpServerActivity.getListMessage(tcp);
        assertTrue(lastText(tcpLog).startsWith(tcp.getString(2131689635)));
        click(tcp.findViewById(R.id.toggleButton));
        try (Socket s = new Socket(LOOPBACK, tcpPort)) {
            await(() -> lastText(tcpLog).endsWith(tcp.getString(2131689636)));
        }

        int udpPort;
        UdpServerActivity udp;
        try (DatagramSocket busy = new DatagramSocket(0)) {
            udpPort = busy.getLocalPort();
            saveProfile("key_udp_server_list", "127.0.0.1", udpPort);
            udp = openProfile(2, UdpServerActivity.class);
        }
        List<?> udpLog = UdpServerActivity.getListMessage(udp);
        assertTrue(lastText(udpLog).startsWith(udp.getString(2131689635)));
        // ivChangeMode starts the UDP server, which can bind now that busy is closed.
        click(udp.findViewById(R.id.ivChangeMode));
        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK)) {
            peer.send(new DatagramPacket(new byte[]{'h', 'i'}, 2, LOOPBACK, udpPort));
            // Datagram text is logged behind the sender's bracketed address.
            await(() -> lastText(udpLog).endsWith("]hi"));
        }
    }

    @Test
    public void udpClientSendsAndShowsRepliesFromItsPeerOnly() throws Exception {
        // other sends from a second port, so it can test that only the profile's peer is listened
        // to.
        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK); DatagramSocket other = new DatagramSocket(0, LOOPBACK)) {
            peer.setSoTimeout(5000);
            saveProfile("key_udp_client_list", "127.0.0.1", peer.getLocalPort());
            UdpClientActivity a = openProfile(3, UdpClientActivity.class);
            List<?> log = UdpClientActivity.getListMessage(a);
            // Waits for the client to run and for its first log entry, so later sizes count from
            // 1.
            await(() -> UdpClientActivity.getUdpClient(a).running && log.size() == 1);

            a.mDataBinding.inputEdit.setText("ping");
            click(a.findViewById(R.id.ivSendMessage));
            DatagramPacket got = new DatagramPacket(new byte[64], 64);
            // Blocks up to 5 s; got's socket address is the client's, used below to reply.
            peer.receive(got);
            assertEquals("ping", new String(got.getData(), 0, got.getLength(), StandardCharsets.UTF_8));
            await(() -> "1".equals(text(a.mDataBinding.sendCountText)));

            byte[] stray = "stray".getBytes(StandardCharsets.UTF_8);
            // The stray datagram goes first; the log still reaches only 3 (start, sent, pong) and
            // the receive count stays 1, so it was dropped.
            other.send(new DatagramPacket(stray, stray.length, got.getSocketAddress()));
            byte[] reply = "pong".getBytes(StandardCharsets.UTF_8);
            peer.send(new DatagramPacket(reply, reply.length, got.getSocketAddress()));
            await(() -> log.size() == 3);
            assertEquals("[127.0.0.1:" + peer.getLocalPort() + "]pong", last(log).getContent());
            assertEquals("1", text(a.mDataBinding.receiveCountText));
        }
    }

    @Test
    public void udpServerLearnsPeersShowsTheirDatagramsAndAnswersThem() throws Exception {
        int port = freePort();
        saveProfile("key_udp_server_list", "127.0.0.1", port);
        UdpServerActivity a = openProfile(2, UdpServerActivity.class);
        List<?> log = UdpServerActivity.getListMessage(a);
        click(a.findViewById(R.id.ivChangeMode));

        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK)) {
            peer.setSoTimeout(5000);
            for (String m : new String[]{"one", "two"}) {
                byte[] b = m.getBytes(StandardCharsets.UTF_8);
                peer.send(new DatagramPacket(b, b.length, LOOPBACK, port));
            }
            await(() -> log.size() == 3);
            String from = "[127.0.0.1:" + peer.getLocalPort() + "]";
            List<String> got = new ArrayList<>();
            // Entries 1 and 2 follow the start entry; the two datagrams may be logged in either
            // order, so they are sorted before comparing.
            for (Object m : log.subList(1, 3)) got.add(((MyMessageBean) m).getContent());
            Collections.sort(got);
            assertEquals(List.of(from + "one", from + "two"), got);
            await(() -> "2".equals(text(a.mDataBinding.receiveCountText)));

            a.mDataBinding.inputEdit.setText("back");
            click(a.findViewById(R.id.ivSendMessage));
            DatagramPacket answer = new DatagramPacket(new byte[64], 64);
            peer.receive(answer);
            // The server answers the peer it learned from the datagrams it received.
            assertEquals("back", new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
            await(() -> "1".equals(text(a.mDataBinding.sendCountText)));

            // "lost" is sent while the server is off and is not counted; after toggling on,
            // "three" raises the count from 2 to 3.
            click(a.findViewById(R.id.ivChangeMode));
            peer.send(new DatagramPacket(new byte[]{'l', 'o', 's', 't'}, 4, LOOPBACK, port));
            click(a.findViewById(R.id.ivChangeMode));
            peer.send(new DatagramPacket(new byte[]{'t', 'h', 'r', 'e', 'e'}, 5, LOOPBACK, port));
            await(() -> lastText(log).equals(from + "three"));
            assertEquals("3", text(a.mDataBinding.receiveCountText));
        }
    }

    @Test
    public void udpClientSendsAndReadsInTheEncodingPickedFromTheList() throws Exception {
        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK)) {
            peer.setSoTimeout(5000);
            saveProfile("key_udp_client_list", "127.0.0.1", peer.getLocalPort());
            UdpClientActivity a = openProfile(3, UdpClientActivity.class);
            await(() -> UdpClientActivity.getUdpClient(a).running);
            // Row 2 of the encoding list sets GBK, as the charset label shows.
            NetRulesTest.pickEncoding(a, R.id.ivMessage, 2);
            assertEquals("GBK", text(a.mDataBinding.charsetText));

            a.mDataBinding.inputEdit.setText("你好");
            click(a.findViewById(R.id.ivSendMessage));
            DatagramPacket got = new DatagramPacket(new byte[64], 64);
            peer.receive(got);
            byte[] sent = new byte[got.getLength()];
            System.arraycopy(got.getData(), 0, sent, 0, sent.length);
            // The bytes on the wire are the GBK encoding of the text, compared byte for byte.
            assertArrayEquals("你好".getBytes(NetRulesTest.GBK), sent);

            // The reply is GBK too, and the log shows it decoded back to the same characters.
            byte[] reply = "世界".getBytes(NetRulesTest.GBK);
            peer.send(new DatagramPacket(reply, reply.length, got.getSocketAddress()));
            List<?> log = UdpClientActivity.getListMessage(a);
            await(() -> lastText(log).endsWith("世界"));
        }
    }

    @Test
    public void wifiInfoShowsTheNetworkNameStateAndIp() {
        Context app = RuntimeEnvironment.getApplication();
        // A Wi-Fi connection with a set SSID, plus an active network with Wi-Fi transport, is what
        // the screen reads to show name and state.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        WifiInfoActivity a = fromHome(R.id.tvHomeWifiInfo, WifiInfoActivity.class);
        assertEquals("HomeNet", text(a.mDataBinding.tvWifiHeader));
        assertEquals("HomeNet", text(a.mDataBinding.tvWifiSsid));
        assertEquals(a.getString(2131690406), text(a.mDataBinding.tvWifiStatus));
        // The shown IP is compared with what NetUtil reports, not with a fixed value.
        assertEquals(NetUtil.getIpAddressString(), text(a.mDataBinding.tvIpAddress));
    }
}
