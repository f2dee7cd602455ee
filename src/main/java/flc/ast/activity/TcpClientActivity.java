/*
 * Runs one TCP client session against the host and port held in the static debugBean, logging
 * sent, received and status lines in a list and counting traffic. Connection state lives in a
 * TcpClientState built in initView: a main-looper handler for UI posts, UTF-8 charsets, a
 * single-thread executor and zeroed counters. Connecting runs ClientConnectTask on that executor,
 * and each send runs TcpClientMessageTask on a new thread. Those tasks reach back into this
 * activity through the static accessors at the end, including setConnect, the only writer of
 * isConnect. debugBean must be set before launch, since initData dereferences it.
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
import flc.ast.databinding.ActivityTcpClientBinding;
import app.ast.utils.TcpClientMessageTask;
import app.ast.utils.TcpClientState;

import app.callback.CallbackRouter;
import app.callback.CallbackDispatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class TcpClientActivity extends BaseAc<ActivityTcpClientBinding> {
    /**
     * Set by the launching screen before this activity starts; read for the info text and for host
     * and port on each connect.
     */
    public static MyDebugBean debugBean = null;
    private MessageAdapter messageAdapter;
    private List<MyMessageBean> listMessage = new ArrayList<>();
    private TcpClientState tcpClient;
    /**
     * Timestamp prefix for log rows, for example 14:05:09.123 followed by "->".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    /**
     * Decides whether the connect button stops or connects; only the tasks change it, through
     * setConnect.
     */
    private boolean isConnect;

    @Override
    public int onCreate() {
        return R.layout.activity_tcp_client;
    }

    @Override
    public void initData() {
        mDataBinding.infoText.setText(debugBean.getName() + "\n" + debugBean.getHost() + ":" + debugBean.getPort());
        mDataBinding.receivedCountText.setText(String.valueOf(0));
        mDataBinding.receivedBytesText.setText(0 + getString(R.string.bytes_unit));
        mDataBinding.sentCountText.setText(String.valueOf(0));
        mDataBinding.sentBytesText.setText(0 + getString(R.string.bytes_unit));
        mDataBinding.connectCountText.setText(String.valueOf(0));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.backImage.setOnClickListener(v -> goBack(v));
        mDataBinding.connectButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.moreButton.setOnClickListener(this);
        mDataBinding.clearInputButton.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);

        tcpClient = new TcpClientState();
        // Posting through a main-looper handler lets background tasks update views on the UI
        // thread.
        tcpClient.handler = new Handler(Looper.getMainLooper());
        tcpClient.receiveCharsetName = "UTF-8";
        tcpClient.sendCharsetName = "UTF-8";

        mDataBinding.messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter = new MessageAdapter();
        mDataBinding.messageList.setAdapter(messageAdapter);
        messageAdapter.setList(listMessage);

        // A single worker thread, so connect attempts queued by repeated taps run one after
        // another.
        tcpClient.executor = Executors.newSingleThreadExecutor();
        tcpClient.running = false;
        tcpClient.errorCount = 0;
        tcpClient.sentBytes = 0;
        tcpClient.receivedBytes = 0;
        tcpClient.startTime = 0;
        tcpClient.dispatcher = new CallbackDispatcher(this, 22);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.connectButton) {
            if (isConnect) {
                tcpClient.stop();
            } else {
                String host = debugBean.getHost();
                // A non-numeric port throws NumberFormatException here, before any task is queued.
                int port = Integer.parseInt(debugBean.getPort());
                // 执行器已关闭时重新创建
                if (tcpClient.executor.isShutdown() || tcpClient.executor.isTerminated()) {
                    tcpClient.executor = Executors.newSingleThreadExecutor();
                }
                tcpClient.executor.execute(new app.ast.utils.ClientConnectTask(tcpClient, host, port, 1));
            }
        }
        if (id == R.id.clearButton) {
            listMessage.clear();
            messageAdapter.setList(listMessage);
        }
        if (id == R.id.moreButton) {
            // The chosen encoding is delivered to a CallbackRouter built with this activity; the
            // menu labels come from string resources.
            String[] encoding = new String[]{getString(R.string.utf_8), getString(R.string.utf_16), getString(R.string.gbk), getString(R.string.iso_8859_1)};
            new XPopup.Builder(this)
                    .atView(v)
                    .asAttachList(encoding, null, new CallbackRouter(this, 20))
                    .show();
        }
        if (id == R.id.clearInputButton) {
            mDataBinding.inputEdit.setText("");
        }
        if (id == R.id.sendButton) {
            String msg = mDataBinding.inputEdit.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShort(getString(R.string.send_empty_content_tip));
                return;
            }

            // Without a running connection the message is neither sent nor logged.
            if (!tcpClient.running) {
                ToastUtils.showShort(getString(R.string.not_connected_to_server_message));
                return;
            }
            sendMessage(msg);
            // Type 2 marks an outgoing row; it is logged as soon as the send thread starts, before
            // the bytes are written.
            listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", msg, 2));
            messageAdapter.setList(listMessage);
            // Scrolls to the row just added; the list is non-empty here, so the index is at least
            // 0.
            mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
        }
    }

    private void sendMessage(String msg) {
        if (tcpClient.running && tcpClient.writer != null) {
            // A new thread per message keeps the socket write off the UI thread.
            new Thread(new TcpClientMessageTask(tcpClient, msg, 1)).start();
        } else {
            // Because running was checked by the caller, this branch is reached only when
            // writer is null.
            tcpClient.handler.post(new TcpClientMessageTask(tcpClient, "未连接到服务器或输出流未初始化", 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the connection when the screen goes away; tcpClient is null only if initView
        // never ran.
        if (tcpClient != null) {
            tcpClient.stop();
        }
    }

    /**
     * These static accessors let the tasks in app.ast.utils reach this activity's private state.
     */
    public static List<MyMessageBean> getListMessage(TcpClientActivity activity) {
        return activity.listMessage;
    }

    public static MessageAdapter getMessageAdapter(TcpClientActivity activity) {
        return activity.messageAdapter;
    }

    public static SimpleDateFormat getSimpleDateFormat(TcpClientActivity activity) {
        return activity.simpleDateFormat;
    }

    public static void setConnect(TcpClientActivity activity, boolean isConnect) {
        activity.isConnect = isConnect;
    }

    public static TcpClientState getTcpClient(TcpClientActivity activity) {
        return activity.tcpClient;
    }
}
