/*
 * A Runnable whose taskType picks one of four actions for a UDP client. Type 0 encodes the message
 * in sendCharsetName and sends it as one datagram to the configured address and port, then posts
 * stats. On an IOException it posts a type 1 task with the error text instead. Type 1 toasts the
 * message, type 2 toasts it after the network error prefix, and any other value appends it to the
 * UDP client screen as a received entry. Only type 0 does network I/O; the others act only when
 * listener is set.
 */
package app.ast.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.UdpClientActivity;
import flc.ast.bean.MyMessageBean;

import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.charset.Charset;

public final class UdpClientMessageTask implements Runnable {
    public final int taskType;

    public final UdpClient client;

    public final String message;

    public UdpClientMessageTask(UdpClient client, String message, int taskType) {
        this.taskType = taskType;
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                try {
                    // sentBytes grows by the encoded byte length, not the character count; "héllo"
                    // encoded as UTF-8 adds 6.
                    byte[] sendData = message.getBytes(Charset.forName(client.sendCharsetName));
                    // The whole encoded message goes out as a single datagram, with no separator
                    // added.
                    DatagramPacket packet = new DatagramPacket(sendData, sendData.length, client.address, client.port);
                    client.socket.send(packet);
                    // Counters change only after send returns; a failed send adds one error and no
                    // bytes. Each message is sent on its own thread, so the counters change under
                    // the client's lock.
                    synchronized (client) {
                        client.sentCount++;
                        client.sentBytes += sendData.length;
                    }
                    client.publishStats();
                } catch (IOException exception) {
                    synchronized (client) {
                        client.errorCount++;
                    }
                    String sendError = "发送失败: " + exception.getMessage();
                    // The error toast goes through the handler instead of being shown from this
                    // thread.
                    client.handler.post(new UdpClientMessageTask(client, sendError, 1));
                    client.publishStats();
                }
                break;
            }
            case 1: {
                if (null != client.listener) {
                    ToastUtils.showShort(message);
                }
                break;
            }
            case 2: {
                if (null != client.listener) {
                    ToastUtils.showShort(((UdpClientActivity)client.listener.target).getString(R.string.net_error_prefix) + message);
                }
                break;
            }
            default: {
                if (client.listener != null) {
                    UdpClientActivity activity = (UdpClientActivity)client.listener.target;
                    // Flag 1 marks a received message line.
                    UdpClientActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(UdpClientActivity.getSimpleDateFormat(activity)) + "->", message, 1));
                    UdpClientActivity.getMessageAdapter(activity).setList(UdpClientActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(UdpClientActivity.getListMessage(activity).size() - 1);
                }
                break;
            }
        }
    }
}
