/*
 * Runs a UDP client screen. It builds a UdpClient with zeroed counters and queues a connect task
 * toward the host and port from the static debugBean on the client's single-thread executor. Sent
 * lines and status lines are shown in a list. Client events come back through a CallbackDispatcher
 * with code 24, and charset picks come back through a CallbackRouter with code 22. Sending works
 * only while the socket is open and running is set.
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
import flc.ast.databinding.ActivityUdpClientBinding;
import app.ast.utils.UdpClient;
import app.ast.utils.UdpReceiveTask;

import app.callback.CallbackRouter;
import app.callback.CallbackDispatcher;

import java.net.DatagramSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class UdpClientActivity extends BaseAc<ActivityUdpClientBinding> {

    /**
     * Must be set before this screen starts, since initView and initData read it without a null
     * check.
     */
    public static MyDebugBean debugBean;
    /**
     * Message log shown by the adapter; each add or clear is followed by setList so the list
     * redraws.
     */
    private List<MyMessageBean> listMessage = new ArrayList<>();
    /**
     * Time prefix for log lines, for example 14:05:09.123.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    private MessageAdapter messageAdapter;
    private UdpClient udpClient;

    private boolean isConnect;

    @Override
    public int onCreate() {
        return R.layout.activity_udp_client;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.clearInputButton.setOnClickListener(this);
        mDataBinding.charsetText.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);

        // 初始化客户端参数
        UdpClient client = new UdpClient();
        // A handler on the main looper lets work done on the executor thread post results back to
        // the UI thread.
        client.handler = new Handler(Looper.getMainLooper());
        client.sendCharsetName = "UTF-8";
        client.receiveCharsetName = "UTF-8";
        // With a single thread, the connect task and any tasks queued after it run one at a time
        // in order.
        client.executor = Executors.newSingleThreadExecutor();
        // Starts false, so the send branch of onClickCallback refuses to send until it becomes
        // true.
        client.running = false;
        client.bufferSize = 1024;
        client.sentCount = 0;
        client.receivedCount = 0;
        client.sentBytes = 0L;
        client.receivedBytes = 0L;
        client.startTime = 0L;
        client.errorCount = 0;
        udpClient = client;

        mDataBinding.messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter = new MessageAdapter();
        mDataBinding.messageList.setAdapter(messageAdapter);
        messageAdapter.setList(listMessage);

        // The listener is assigned before the connect task is queued, so the task has it from its
        // first step.
        udpClient.listener = new CallbackDispatcher(this, 24);
        String host = debugBean.getHost();
        // An empty or non-numeric port makes Integer.parseInt throw NumberFormatException here,
        // before any task is queued.
        int port = Integer.parseInt(debugBean.getPort());
        // 在客户端的单线程池中启动目标地址的任务
        udpClient.executor.execute(new app.ast.utils.ClientConnectTask(udpClient, host, port, 2));
    }

    @Override
    public void initData() {
        mDataBinding.infoText.setText(
                debugBean.getName() + "\n" +
                        debugBean.getHost() + ":" + debugBean.getPort()
        );
        // All counters start at zero, and the rates show "0" followed by the bytes unit string.
        mDataBinding.receiveCountText.setText(String.valueOf(0));
        mDataBinding.receiveRateText.setText("0" + getString(R.string.bytes_unit));
        mDataBinding.sendCountText.setText(String.valueOf(0));
        mDataBinding.sendRateText.setText("0" + getString(R.string.bytes_unit));
        mDataBinding.errorCountText.setText(String.valueOf(0));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivDeleteMessage) {
            listMessage.clear();
            messageAdapter.setList(listMessage);
        } else if (id == R.id.ivMessage) {
            // Four charset choices in a fixed order; the index of the chosen one goes to the
            // CallbackRouter with code 22.
            String[] strings = new String[]{getString(R.string.encoding_default),
                    getString(R.string.encoding_utf8), getString(R.string.encoding_gbk), getString(R.string.encoding_iso)};
            new XPopup.Builder(this).atView(view).asAttachList(strings,
                    null, new CallbackRouter(this, 22)).show();
        } else if (id == R.id.ivClear) {
            mDataBinding.inputEdit.setText("");
        } else if (id == R.id.ivSendMessage) {
            String msg = mDataBinding.inputEdit.getText().toString();
            // Empty input is refused with a tip, and nothing is sent or logged.
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(getString(R.string.send_empty_tip));
                return;
            }
            DatagramSocket socket = udpClient.socket;
            // If the socket is null or closed, or running is false, the message is neither sent
            // nor logged, and a not-ready tip is shown instead.
            if (socket != null && !socket.isClosed() && udpClient.running) {
                udpClient.sendMessage(msg);
                // Sent lines use type 2, while status lines from addMessage use type 0.
                listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", msg, 2));
                messageAdapter.setList(listMessage);
                // A line was just added, so size minus 1 is at least 0 and points at the newest
                // line.
                mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
            } else {
                ToastUtils.showShort(getString(R.string.udp_not_ready));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs whether or not the connect task got as far as running, so a failed
        // connect still leaves no thread or socket behind.
        if (udpClient != null) {
            // Teardown order: clear the flag, close the socket, stop the executor, then post a
            // final task to the main thread.
            udpClient.running = false;
            DatagramSocket socket = udpClient.socket;
            if (socket != null && !socket.isClosed()) {
                udpClient.socket.close();
            }
            // shutdown lets a task already queued run to its end but accepts no new ones.
            udpClient.executor.shutdown();
            // A UdpReceiveTask with code 0 is posted to the main looper as the last step of
            // teardown.
            udpClient.handler.post(new UdpReceiveTask(udpClient, 0));
        }
    }

    /**
     * These static accessors return the live fields, not copies, so changes made through them show
     * up on this screen.
     */
    public static List<MyMessageBean> getListMessage(UdpClientActivity activity) {
        return activity.listMessage;
    }

    public static MessageAdapter getMessageAdapter(UdpClientActivity activity) {
        return activity.messageAdapter;
    }

    public static SimpleDateFormat getSimpleDateFormat(UdpClientActivity activity) {
        return activity.simpleDateFormat;
    }

    public static UdpClient getUdpClient(UdpClientActivity activity) {
        return activity.udpClient;
    }

    /** Logs a status line. */
    public void addMessage(String message) {
        // Touches the adapter and the list view, so it must run on the main thread, for example
        // through the client's handler.
        listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", message, 0));
        messageAdapter.setList(listMessage);
        mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
    }
}
