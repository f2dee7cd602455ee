/*
 * Shared state for the two-way UDP server: socket, executor, known clients, charsets, counters and
 * the handler used to reach the listener. publishStats derives receive and send rates from the
 * byte totals and startTime and posts them with mode 2. The client's equivalent posts with mode 1.
 */
package app.ast.utils;

import android.os.Handler;

import app.callback.CallbackDispatcher;

import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * 双向通信服务器类
 */
public final class UdpServerState {
    public int localPort;
    public int bufferSize;
    public boolean running;
    public int receivedCount;
    public int sentCount;
    public int errorCount;
    public DatagramSocket socket;
    public ExecutorService executor;
    public ArrayList<InetSocketAddress> clients;
    public Handler handler;
    public CallbackDispatcher listener;
    public long receivedBytes;
    public long sentBytes;
    public long startTime;
    public String receiveCharsetName;
    public String sendCharsetName;


    /**
     * 发布统计信息
     */
    public final void publishStats() {
        // With no listener set, no rates are computed or posted.
        if (listener == null) return;

        double elapsed = (System.currentTimeMillis() - startTime) / 1000.0;
        double receiveRate = elapsed > 0 ? receivedBytes / elapsed : 0;
        double sendRate = elapsed > 0 ? sentBytes / elapsed : 0;

        handler.post(new StatsUpdateTask(this, receiveRate, sendRate, 2));
    }
}
