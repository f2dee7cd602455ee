/*
 * Checks finer rules of the network screens without walking from the launcher. start() builds a
 * screen with no intent, so each test first sets the static debugBean or type field that screen
 * reads. It covers counts and byte rates, encodings on the wire, which preference list a server
 * profile is saved in, and a failed TCP connect. await, click, idle and toast come from
 * NetJobsTest, and the same Before/After pair clears profiles and destroys every started screen.
 */
package flc.ast.activity;

import static flc.ast.activity.NetJobsTest.LOOPBACK;
import static flc.ast.activity.NetJobsTest.await;
import static flc.ast.activity.NetJobsTest.click;
import static flc.ast.activity.NetJobsTest.freePort;
import static flc.ast.activity.NetJobsTest.idle;
import static flc.ast.activity.NetJobsTest.lastText;
import static flc.ast.activity.NetJobsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.ast.utils.AppSpUtils;
import flc.ast.R;
import flc.ast.bean.MyDebugBean;

/** The rules the network jobs rest on: counts and rates, encodings, profile keeping, failures. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {
    /**
     * Shared with NetJobsTest for encoding and decoding Chinese text.
     */
    static final Charset GBK = Charset.forName("GBK");
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void clearProfiles() {
        AppSpUtils.sp.clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        idle();
    }

    <A extends Activity> A start(Class<A> screen) {
        // Built with no intent: the screen takes its profile or mode from the static field the
        // test set beforehand.
        ActivityController<A> c = Robolectric.buildActivity(screen).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    static MyDebugBean profile(int port) {
        return new MyDebugBean("peer", "127.0.0.1", String.valueOf(port), "mode");
    }

    /** Opens the screen's encoding list and picks one row. */
    static void pickEncoding(Activity a, int moreButton, int row) {
        // The more button opens an alert list of encodings, and clickOnItem picks one by position.
        click(a.findViewById(moreButton));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        idle();
    }

    /** Asserts a "N B/s" field shows bytes over the 2 s since the start (a slow run shows less). */
    static void assertRate(int bytes, String unit, View field) {
        String shown = text(field);
        assertTrue(shown, shown.endsWith(unit));
        // Takes the number before the unit, e.g. "300" from "300" followed by the unit.
        int rate = Integer.parseInt(shown.substring(0, shown.length() - unit.length()));
        // With startTime two seconds back, 600 bytes should show 300; a slower run means more
        // elapsed time, so the lower bound bytes/4 allows up to 4 s, here 150..300.
        assertTrue(shown, rate <= bytes / 2 && rate >= bytes / 4);
    }

    @Test
    public void udpClientRatesAreBytesPerSecondSinceConnectAndCountsAreExact() throws Exception {
        try (DatagramSocket peer = new DatagramSocket(0, LOOPBACK)) {
            peer.setSoTimeout(5000);
            UdpClientActivity.debugBean = profile(peer.getLocalPort());
            UdpClientActivity a = start(UdpClientActivity.class);
            await(() -> UdpClientActivity.getUdpClient(a).running);
            String unit = a.getString(2131689519);
            // startTime is moved back 2 s once the client is running, giving the rate a known
            // divisor.
            UdpClientActivity.getUdpClient(a).startTime = System.currentTimeMillis() - 2000;

            // 600 ASCII characters, so 600 bytes.
            a.mDataBinding.inputEdit.setText("x".repeat(600));
            click(a.findViewById(R.id.ivSendMessage));
            DatagramPacket got = new DatagramPacket(new byte[2048], 2048);
            peer.receive(got);
            await(() -> "1".equals(text(a.mDataBinding.sendCountText)));
            assertRate(600, unit, a.mDataBinding.sendRateText);

            byte[] reply = "y".repeat(1000).getBytes(StandardCharsets.UTF_8);
            peer.send(new DatagramPacket(reply, reply.length, got.getSocketAddress()));
            await(() -> "1".equals(text(a.mDataBinding.receiveCountText)));
            assertRate(1000, unit, a.mDataBinding.receiveRateText);
            // A received datagram leaves the send count alone, and no error is counted.
            assertEquals("1", text(a.mDataBinding.sendCountText));
            assertEquals("0", text(a.mDataBinding.errorCountText));
        }
    }

    @Test
    public void tcpServerCountsAndRatesSplitReceivedFromSent() throws Exception {
        int port = freePort();
        TcpServerActivity.debugBean = profile(port);
        TcpServerActivity a = start(TcpServerActivity.class);
        String unit = a.getString(2131689519);
        click(a.findViewById(R.id.toggleButton));
        List<?> log = TcpServerActivity.getListMessage(a);
        try (Socket s = new Socket(LOOPBACK, port)) {
            s.setSoTimeout(5000);
            await(() -> log.size() == 2);
            // Moved back only after the client's connect entry, so the rate covers just the line
            // sent next.
            TcpServerActivity.getTcpServer(a).startTime = System.currentTimeMillis() - 2000;
            String line = "a".repeat(1000);
            s.getOutputStream().write((line + "\n").getBytes(StandardCharsets.UTF_8));
            await(() -> "1".equals(text(a.mDataBinding.receiveCountText)));
            // The received byte count includes the bracketed address prefix the log adds, so the
            // expected rate uses the full logged length.
            assertRate(("[127.0.0.1:" + s.getLocalPort() + "]" + line).length(), unit, a.mDataBinding.receiveRateText);
            // Nothing has been sent yet, so the send rate is zero.
            assertEquals("0" + unit, text(a.mDataBinding.sendRateText));

            a.mDataBinding.inputEdit.setText("pong".repeat(100));
            click(a.findViewById(R.id.sendButton));
            // 100 copies of "pong" arrive as one 400-character line.
            assertEquals(400, new BufferedReader(new InputStreamReader(s.getInputStream())).readLine().length());
            await(() -> "1".equals(text(a.mDataBinding.sendCountText)));
            assertRate(400, unit, a.mDataBinding.sendRateText);
            assertEquals("1", text(a.mDataBinding.receiveCountText));
        }
    }

    @Test
    public void tcpClientAndServerUseThePickedEncodingOnTheWire() throws Exception {
        try (ServerSocket peer = new ServerSocket(0, 1, LOOPBACK)) {
            peer.setSoTimeout(5000);
            TcpClientActivity.debugBean = profile(peer.getLocalPort());
            TcpClientActivity a = start(TcpClientActivity.class);
            // Row 3 must be a single-byte encoding in which 0xE9 is é: "caf" plus 0xE9 decodes to
            // "café", and "né" goes out as two bytes.
            pickEncoding(a, R.id.moreButton, 3);
            click(a.findViewById(R.id.connectButton));
            try (Socket s = peer.accept()) {
                s.setSoTimeout(5000);
                s.getOutputStream().write(new byte[]{'c', 'a', 'f', (byte) 0xE9, '\n'});
                List<?> log = TcpClientActivity.getListMessage(a);
                await(() -> lastText(log).equals("café"));
                a.mDataBinding.inputEdit.setText("né");
                click(a.findViewById(R.id.sendButton));
                InputStream in = s.getInputStream();
                assertArrayEquals(new byte[]{'n', (byte) 0xE9}, new byte[]{(byte) in.read(), (byte) in.read()});
            }
        }

        int port = freePort();
        TcpServerActivity.debugBean = profile(port);
        TcpServerActivity server = start(TcpServerActivity.class);
        click(server.findViewById(R.id.toggleButton));
        // Row 2 is GBK, so the GBK-encoded line below is logged back as the same characters.
        pickEncoding(server, R.id.moreButton, 2);
        try (Socket s = new Socket(LOOPBACK, port)) {
            s.setSoTimeout(5000);
            OutputStream out = s.getOutputStream();
            out.write("你好\n".getBytes(GBK));
            List<?> log = TcpServerActivity.getListMessage(server);
            await(() -> lastText(log).endsWith("]你好"));
        }
    }

    @Test
    public void serverProfilesTakeTheOwnAddressAndEachModeKeepsItsOwnList() {
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = (7 << 24) | (0 << 16) | (168 << 8) | 192;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // Mode 2 is the UDP server, so the profile should land only in the UDP server list.
        AddDebugActivity.type = 2;
        AddDebugActivity add = start(AddDebugActivity.class);
        assertEquals("192.168.0.7", text(add.mDataBinding.tvIpAddress));
        assertEquals(View.GONE, add.mDataBinding.etIpAddressEnd.getVisibility());
        add.mDataBinding.etDebugRemarks.setText("lab");
        add.mDataBinding.etPort.setText("7000");
        click(add.mDataBinding.ivDebugAdd);
        assertEquals(add.getString(R.string.add_success), NetJobsTest.toast());

        MyDebugBean saved = AppSpUtils.getUdpServerList().get(0);
        assertEquals("lab", saved.getName());
        assertEquals("192.168.0.7", saved.getHost());
        assertEquals("7000", saved.getPort());
        assertEquals(add.getString(2131690355), saved.getType());
        // The other modes' keys were never written, so their getters return null rather than an
        // empty list.
        assertNull(AppSpUtils.getUdpClientList());
        assertNull(AppSpUtils.getTcpServerList());

        // The list screen in mode 2 shows the saved profile; mode 3, the UDP client, shows its
        // empty view.
        DebugActivity.type = 2;
        DebugActivity list = start(DebugActivity.class);
        assertEquals(1, list.mDataBinding.rvDebug.getAdapter().getItemCount());
        DebugActivity.type = 3;
        DebugActivity other = start(DebugActivity.class);
        assertEquals(View.VISIBLE, other.mDataBinding.tvDebugEmpty.getVisibility());
    }

    @Test
    public void tcpClientCountsAFailedConnectAndStaysDisconnected() throws Exception {
        // Nothing listens on a free port, so the connect is refused.
        TcpClientActivity.debugBean = profile(freePort());
        TcpClientActivity a = start(TcpClientActivity.class);
        click(a.findViewById(R.id.connectButton));
        await(() -> "1".equals(text(a.mDataBinding.errorCountText)));
        // The failure raises the error count to 1 and toasts a message that starts with the error
        // text.
        assertTrue(NetJobsTest.toast().startsWith(a.getString(2131689635)));
        a.mDataBinding.inputEdit.setText("hi");
        click(a.findViewById(R.id.sendButton));
        // Sending while disconnected only toasts; nothing is added to the log.
        assertEquals(a.getString(R.string.not_connected_to_server_message), NetJobsTest.toast());
        assertTrue(TcpClientActivity.getListMessage(a).isEmpty());
    }
}
