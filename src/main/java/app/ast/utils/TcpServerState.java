/*
 * Shared state of one TCP server: server socket, handler list, charsets, counters and the rate
 * start time. Every client handler thread and the tasks posted to handler read and write it. Both
 * static helpers post screen work only when dispatcher is non-null.
 */
package app.ast.utils;

import android.os.Handler;

import app.callback.CallbackDispatcher;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class TcpServerState {
    /**
     * Handlers add and remove themselves under this list's own lock.
     */
    public ArrayList<TcpServerClientHandler> clients;

    public ServerSocket serverSocket;

    public CallbackDispatcher dispatcher;

    public Handler handler;

    public String readCharsetName;

    public String writeCharsetName;

    public ExecutorService executor;

    public boolean running;

    public long startTime;

    public long receivedBytes;

    public long sentBytes;

    public int clientCount;

    public int sentCount;

    public int receivedCount;

    public int errorCount;

    public static void postMessage(TcpServerState state, String address) {
        if (state.dispatcher != null) {
            state.handler.post(new TcpServerMessageTask(state, address, 2));
        }
    }

    public static void publishStats(TcpServerState state) {
        if (state.dispatcher == null) {
            return;
        }
        double elapsedTime = (System.currentTimeMillis() - state.startTime) / 1000.0;
        // Elapsed time counts from the latest client connection; zero elapsed gives rate 0 rather
        // than a division by zero.
        double receiveRate = elapsedTime > 0
                ? (double)state.receivedBytes / elapsedTime
                : 0;
        double sendRate = elapsedTime > 0
                ? (double)state.sentBytes / elapsedTime
                : 0;
        state.handler.post(new TcpServerStatsTask(state, receiveRate, sendRate));
    }
}
