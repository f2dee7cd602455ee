/*
 * Runs a TCP server on the port in the static debugBean, broadcasts typed text to every connected
 * client and logs status, sent and received lines. Shared state sits in a TcpServerState: a cached
 * thread pool, a client list that is locked whenever it is walked, a main-looper handler, UTF-8
 * charsets and counters. initView binds the port at once through startListening, whose accept loop
 * runs on its own thread via RunnableDispatcher. The toggle closes and rebinds that socket, and
 * onDestroy closes the listener and every client socket. Handlers and the accept loop read this
 * screen's state through the static accessors at the end.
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
import flc.ast.databinding.ActivityTcpServerBinding;
import app.ast.utils.TcpServerClientHandler;
import app.ast.utils.TcpServerState;

import app.callback.CallbackRouter;
import app.callback.CallbackDispatcher;
import app.dispatch.RunnableDispatcher;

import java.io.IOException;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class TcpServerActivity extends BaseAc<ActivityTcpServerBinding> {
    /**
     * Must be set before launch; initData reads its name, host and port, and startListening parses
     * the port.
     */
    public static MyDebugBean debugBean = null;
    private MessageAdapter messageAdapter;
    private List<MyMessageBean> listMessage = new ArrayList<>();
    private TcpServerState tcpServer;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss.SSS");
    /**
     * Chooses the toggle's direction and label. It starts false even though initView has already
     * bound the port, so the first tap finds the socket open, skips the bind and only switches to
     * the started state.
     */
    private boolean isStart;

    @Override
    public int onCreate() {
        return R.layout.activity_tcp_server;
    }

    @Override
    public void initData() {
        mDataBinding.infoText.setText(debugBean.getName() + "\n" + debugBean.getHost() + ":" + debugBean.getPort());
        mDataBinding.clientCountText.setText(String.valueOf(0));
        mDataBinding.clientBytesText.setText(0 + getString(R.string.bytes_unit));
        mDataBinding.receivedCountText.setText(String.valueOf(0));
        mDataBinding.receivedBytesText.setText(0 + getString(R.string.bytes_unit));
        mDataBinding.sentCountText.setText(String.valueOf(0));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.backImage.setOnClickListener(v -> goBack(v));
        mDataBinding.toggleButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);
        mDataBinding.moreButton.setOnClickListener(this);
        mDataBinding.clearInputButton.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);

        mDataBinding.messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageAdapter = new MessageAdapter();
        mDataBinding.messageList.setAdapter(messageAdapter);
        messageAdapter.setList(listMessage);

        tcpServer = new TcpServerState();
        // A cached pool creates threads on demand, so tasks submitted to it do not wait for one
        // another.
        tcpServer.executor = Executors.newCachedThreadPool();
        tcpServer.running = true;
        // This screen walks the list only inside synchronized(clients), since handlers leave it
        // from their own threads.
        tcpServer.clients = new ArrayList<TcpServerClientHandler>();
        tcpServer.handler = new Handler(Looper.getMainLooper());
        tcpServer.readCharsetName = "UTF-8";
        tcpServer.writeCharsetName = "UTF-8";

        tcpServer.clientCount = 0;
        tcpServer.errorCount = 0;
        tcpServer.sentBytes = 0;
        tcpServer.receivedBytes = 0;
        tcpServer.startTime = 0;

        // Binds in initView; after a failure the start button binds again.
        startListening();

        tcpServer.dispatcher = new CallbackDispatcher(this, 23);
    }

    /**
     * Binds the listening socket and starts the accept loop. A bind failure, such as a port
     * already in use, is logged as a status line and gives false.
     */
    private boolean startListening() {
        try {
            tcpServer.serverSocket = new ServerSocket(Integer.parseInt(debugBean.getPort()));
            tcpServer.running = true;
            // The accept loop runs on a new thread; closing serverSocket is what ends it, as the
            // toggle and onDestroy both do.
            new Thread(new RunnableDispatcher(tcpServer, 16)).start();
            return true;
        } catch (IOException e) {
            // Type 0 marks a status row; e.getMessage() carries the reason, for example an
            // address-in-use message when the port is taken.
            listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", getString(R.string.net_error_prefix) + e.getMessage(), 0));
            messageAdapter.setList(listMessage);
            return false;
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.toggleButton) {
            // Stopping closes the listening socket, which ends the accept loop; starting binds it
            // again. Clients already connected stay connected.
            if (isStart) {
                isStart = false;
                // Same order as in onDestroy: the flag drops before the socket closes.
                tcpServer.running = false;
                try {
                    if (tcpServer.serverSocket != null) {
                        tcpServer.serverSocket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mDataBinding.toggleButton.setText(getText(R.string.if_start_server_text));
                listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", getString(R.string.close_server_text), 0));
                messageAdapter.setList(listMessage);
                mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
            } else {
                // Binds again only when no open socket exists; if that bind fails, the failure is
                // already logged and the screen stays in the stopped state.
                if ((tcpServer.serverSocket == null || tcpServer.serverSocket.isClosed()) && !startListening()) {
                    return;
                }
                isStart = true;
                mDataBinding.toggleButton.setText(getText(R.string.close_server_text));
                listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", getString(R.string.if_start_server_text), 0));
                messageAdapter.setList(listMessage);
                mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
            }
        }
        if (id == R.id.clearButton) {
            listMessage.clear();
            messageAdapter.setList(listMessage);
        }
        if (id == R.id.moreButton) {
            String[] encoding = new String[]{getString(R.string.utf_8), getString(R.string.utf_16), getString(R.string.gbk), getString(R.string.iso_8859_1)};
            new XPopup.Builder(this)
                    .atView(v)
                    .asAttachList(encoding, null, new CallbackRouter(this, 21))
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

            // Each client gets its own send thread, so one slow socket does not delay the others
            // or the UI; clients without a writer yet are skipped.
            synchronized (tcpServer.clients) {
                for (TcpServerClientHandler client : tcpServer.clients) {
                    if (client.writer != null) {
                        new Thread(() -> client.send(msg)).start();
                    }
                }
            }
            // The row is logged even when no client is connected and nothing was sent.
            listMessage.add(new MyMessageBean(TimeUtils.getNowString(simpleDateFormat) + "->", msg, 2));
            messageAdapter.setList(listMessage);
            mDataBinding.messageList.smoothScrollToPosition(listMessage.size() - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tcpServer != null) {
            // Cleared before the socket is closed, so the accept loop treats the resulting
            // IOException as shutdown rather than reporting it.
            tcpServer.running = false;
            // shutdown stops new submissions but lets running client tasks continue until their
            // sockets are closed below.
            tcpServer.executor.shutdown();
            if (tcpServer.serverSocket != null) {
                try {
                    tcpServer.serverSocket.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            // Closing each client's socket ends its handler's blocked read; the handler then
            // closes the rest and leaves the list.
            synchronized (tcpServer.clients) {
                for (TcpServerClientHandler client : tcpServer.clients) {
                    try {
                        client.socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * These static accessors let the tasks in app.ast.utils reach this activity's private state.
     */
    public static boolean isStart(TcpServerActivity activity) {
        return activity.isStart;
    }

    public static List<MyMessageBean> getListMessage(TcpServerActivity activity) {
        return activity.listMessage;
    }

    public static MessageAdapter getMessageAdapter(TcpServerActivity activity) {
        return activity.messageAdapter;
    }

    public static SimpleDateFormat getSimpleDateFormat(TcpServerActivity activity) {
        return activity.simpleDateFormat;
    }

    public static TcpServerState getTcpServer(TcpServerActivity activity) {
        return activity.tcpServer;
    }
}
