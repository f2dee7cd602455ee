/*
 * Runs a UDP server screen. It builds a UdpServerState, binds a reusable socket on the port from
 * the static debugBean, and runs the server task on its own thread through a RunnableDispatcher
 * with code 17. The mode button stops the server by closing the socket, and starts it again by
 * binding a new socket and starting a new thread. Sending queues one UdpServerSendTask per known
 * client address on a cached pool. Server events return through a CallbackDispatcher with code 25,
 * and charset picks through a CallbackRouter with code 23.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MessageAdapter;
import flc.ast.bean.MyDebugBean;
import flc.ast.bean.MyMessageBean;
import flc.ast.databinding.ActivityUdpServerBinding;
import app.ast.utils.UdpServerSendTask;
import app.ast.utils.UdpServerState;

import app.callback.CallbackRouter;
import app.callback.CallbackDispatcher;
import app.dispatch.RunnableDispatcher;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class UdpServerActivity extends BaseAc<ActivityUdpServerBinding> {
    /**
     * Must be set before this screen starts; initView, bindSocket and initData read it without a
     * null check.
     */
    public static MyDebugBean debugBean;
    /**
     * Starts false even when initView has already started the server, so the first mode press
     * takes the start branch.
     */
    private boolean isStart;
    private List<MyMessageBean> listMessage = new ArrayList<>();
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    private MessageAdapter messageAdapter;
    /**
     * State shared between this screen, the server thread and the send tasks.
     */
    private UdpServerState udpServer;

    @Override
    public int onCreate() {
        return R.layout.activity_udp_server;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());
        mDataBinding.toggleButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.clearInputButton.setOnClickListener(this);
        mDataBinding.charsetText.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);

        mDataBinding.messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter = new MessageAdapter();
        mDataBinding.messageList.setAdapter(messageAdapter);
        messageAdapter.setList(listMessage);

        // 初始化服务端参数
        UdpServerState server = new UdpServerState();
        // A cached pool can give each send task its own thread, so several sends can run at the
        // same time.
        server.executor = Executors.newCachedThreadPool();
        // Set true before the server thread starts; a stop press clears it, and the start branch
        // sets it again.
        server.running = true;
        // Every access here happens under synchronized(clients).
        server.clients = new ArrayList<>();
        server.handler = new Handler(Looper.getMainLooper());
        server.sendCharsetName = "UTF-8";
        server.receiveCharsetName = "UTF-8";
        server.bufferSize = 1024;
        server.sentCount = 0;
        server.receivedCount = 0;
        server.sentBytes = 0L;
        server.receivedBytes = 0L;
        server.startTime = 0L;
        server.errorCount = 0;
        udpServer = server;

        // Only a successful bind sets startTime and starts the server thread; on failure the error
        // is already logged, and the mode button can bind again later.
        if (bindSocket()) {
            // Milliseconds since the epoch, taken when the server thread starts.
            server.startTime = System.currentTimeMillis();
            // 在独立线程中运行服务端任务
            new Thread(new RunnableDispatcher(server, 17)).start();
        }
        udpServer.listener = new CallbackDispatcher(this, 25);
    }

    /**
     * Binds the server socket to the port. A socket setup failure closes the socket, is logged as
     * a status line and gives false; the mode button then binds again.
     */
    private boolean bindSocket() {
        // Parsed outside the try block, so a non-numeric port throws NumberFormatException instead
        // of being logged.
        int port = Integer.parseInt(debugBean.getPort());
        try {
            // The socket is created unbound (null address) so that setReuseAddress is applied
            // before bind; the option only takes effect if set before binding.
            udpServer.socket = new DatagramSocket(null);
            udpServer.socket.setReuseAddress(true);
            // InetSocketAddress with only a port uses the wildcard address, so datagrams to any
            // local interface reach this socket.
            udpServer.socket.bind(new InetSocketAddress(port));
            return true;
        } catch (SocketException e) {
            // The socket may already exist if setReuseAddress or bind failed; closing it leaves it
            // closed rather than null, and the start branch of onClickCallback tests for both
            // cases.
            if (udpServer.socket != null) {
                udpServer.socket.close();
            }
            // The failure is logged as a type 0 status line: the error prefix followed by the
            // exception message.
            listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->",
                    getString(R.string.net_error_prefix) + e.getMessage(), 0));
            messageAdapter.setList(listMessage);
            return false;
        }
    }

    @Override
    public void initData() {
        // The name goes on the first line and host:port on the second.
        mDataBinding.infoText.setText(
                debugBean.getName() + "\n" +
                        debugBean.getHost() + ":" + debugBean.getPort());
        mDataBinding.receiveCountText.setText(String.valueOf(0));
        mDataBinding.receiveRateText.setText("0" + getString(R.string.bytes_unit));
        mDataBinding.sendCountText.setText(String.valueOf(0));
        mDataBinding.sendRateText.setText("0" + getString(R.string.bytes_unit));
        mDataBinding.errorCountText.setText(String.valueOf(0));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivChangeMode) {
            // Each branch shows one string on the button and logs the other, so the label and the
            // log line always swap. Stopping closes the socket, which ends the worker thread;
            // starting binds a new one.
            if (isStart) {
                isStart = false;
                udpServer.running = false;
                if (udpServer.socket != null) {
                    udpServer.socket.close();
                }
                mDataBinding.toggleButton.setText(getText(R.string.udp_start_server));
                listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->",
                        getString(R.string.udp_stop_server), 0));
                messageAdapter.setList(listMessage);
                mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
            } else {
                // If initView already bound the socket, this press only flips the flag, label and
                // log; a new bind and thread happen only when the socket is missing or closed.
                if (udpServer.socket == null || udpServer.socket.isClosed()) {
                    // A failed bind returns before isStart or the label change, so the button
                    // stays in start mode.
                    if (!bindSocket()) {
                        return;
                    }
                    // Stopping cleared running, so it must be true again before the new thread
                    // starts.
                    udpServer.running = true;
                    new Thread(new RunnableDispatcher(udpServer, 17)).start();
                }
                isStart = true;
                mDataBinding.toggleButton.setText(getText(R.string.udp_stop_server));
                listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->",
                        getString(R.string.udp_start_server), 0));
                messageAdapter.setList(listMessage);
                mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
            }
        } else if (id == R.id.ivDeleteMessage) {
            listMessage.clear();
            messageAdapter.setList(listMessage);
        } else if (id == R.id.ivMessage) {
            // Four charset choices in a fixed order; the index of the chosen one goes to the
            // CallbackRouter with code 23.
            String[] strings = new String[]{getString(R.string.encoding_default),
                    getString(R.string.encoding_utf8), getString(R.string.encoding_gbk), getString(R.string.encoding_iso)};
            new XPopup.Builder(this).atView(view).asAttachList(strings,
                    null, new CallbackRouter(this, 23)).show();
        } else if (id == R.id.ivClear) {
            mDataBinding.inputEdit.setText("");
        } else if (id == R.id.ivSendMessage) {
            String msg = mDataBinding.inputEdit.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(getString(R.string.send_empty_tip));
                return;
            }
            // 向所有已知客户端地址发送
            synchronized (udpServer.clients) {
                for (InetSocketAddress address : udpServer.clients) {
                    InetAddress inetAddress = address.getAddress();
                    int port = address.getPort();
                    DatagramSocket socket = udpServer.socket;
                    // With no known clients, or a closed socket, nothing is queued, but the
                    // message below is still logged as sent.
                    if (socket != null && !socket.isClosed()) {
                        udpServer.executor.execute(new UdpServerSendTask(udpServer, msg, inetAddress, port));
                    }
                }
            }
            // Sent lines use type 2, and status lines use type 0.
            listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", msg, 2));
            messageAdapter.setList(listMessage);
            mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (udpServer != null) {
            udpServer.running = false;
            // After shutdown the pool accepts no new send tasks, though tasks already queued may
            // still run.
            udpServer.executor.shutdown();
            DatagramSocket socket = udpServer.socket;
            if (socket != null && !socket.isClosed()) {
                udpServer.socket.close();
            }
            // Cleared under the same lock that guards the send loop.
            synchronized (udpServer.clients) {
                udpServer.clients.clear();
            }
        }
    }

    /**
     * These static accessors return the live fields, not copies.
     */
    public static boolean isStarted(UdpServerActivity activity) {
        return activity.isStart;
    }

    public static List<MyMessageBean> getListMessage(UdpServerActivity activity) {
        return activity.listMessage;
    }

    public static MessageAdapter getMessageAdapter(UdpServerActivity activity) {
        return activity.messageAdapter;
    }

    public static SimpleDateFormat getSimpleDateFormat(UdpServerActivity activity) {
        return activity.simpleDateFormat;
    }

    public static UdpServerState getUdpServer(UdpServerActivity activity) {
        return activity.udpServer;
    }
}
