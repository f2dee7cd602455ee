/*
 * Holds the connection state and counters for a UDP client, and sends outgoing text or publishes
 * transfer rates. sendMessage checks the socket, the running flag and the address before handing
 * the message to a new thread. publishStats turns the byte totals into per-second rates since
 * startTime.
 */
package app.ast.utils;

import android.os.Handler;

import app.callback.CallbackDispatcher;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.ExecutorService;

/**
 * UDP客户端
 */
public final class UdpClient {
    public String sendCharsetName;
    public int port;
    public DatagramSocket socket;
    public InetAddress address;
    public CallbackDispatcher listener;
    public long receivedBytes;
    public long sentBytes;
    public long startTime;
    public ExecutorService executor;
    public Handler handler;
    public String receiveCharsetName;
    public int bufferSize;
    public boolean running;
    public int receivedCount;
    public int sentCount;
    public int errorCount;


    /**
     * 发送消息
     */
    public final void sendMessage(String message) {
        // If there is no open socket, the client has stopped, or no target address is set, an
        // error text is posted through handler and no send thread is started.
        if (socket == null || socket.isClosed() ||
                !running || address == null) {
            handler.post(new UdpClientMessageTask(this, "未连接到服务器", 1));
            return;
        }

        new Thread(new UdpClientMessageTask(this, message, 0)).start();
    }


    // 发布统计信息
    public final void publishStats() {
        if (listener == null) return;

        // Elapsed seconds of zero give rates of 0 instead of a division by zero. For example, 4096
        // received bytes after 2000 ms gives 2048.0.
        double elapsed = (System.currentTimeMillis() - startTime) / 1000.0;
        double receiveRate = elapsed > 0 ? receivedBytes / elapsed : 0;
        double sendRate = elapsed > 0 ? sentBytes / elapsed : 0;

        handler.post(new StatsUpdateTask(this, receiveRate, sendRate, 1));
    }


}
