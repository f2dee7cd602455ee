/*
 * Holds the live state of one TCP client connection: socket and streams, charsets, counters and
 * the start time used for rates. Worker threads and tasks posted to handler share it. stop tears
 * the connection down once and posts a disconnected screen update. publishStats turns the byte
 * totals into rates and posts them.
 */
package app.ast.utils;

import android.os.Handler;

import app.callback.CallbackDispatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.ExecutorService;

public final class TcpClientState {
    public ExecutorService executor;

    public boolean running;

    public String sendCharsetName;

    public int sentCount;

    public int receivedCount;

    public int errorCount;

    public long startTime;

    public long sentBytes;

    public long receivedBytes;

    public String receiveCharsetName;

    public CallbackDispatcher dispatcher;

    public Handler handler;

    public BufferedReader reader;

    public PrintWriter writer;

    public Socket socket;

    public void stop() {
        // The running check makes a second stop do nothing. If any close throws, the later closes
        // are skipped and an error toast is posted instead of the disconnected update.
        if (running) {
            running = false;
            executor.shutdown();
            try {
                if (null != writer) {
                    writer.close();
                }
                if (null != reader) {
                    reader.close();
                }
                if (null != socket) {
                    socket.close();
                }
                // 更新状态为已停止
                handler.post(new TcpClientUiTask(this, 0));
            } catch (IOException exception) {
                String message = exception.getMessage();
                handler.post(new TcpClientMessageTask(this, message, 0));
            }
        }
    }

    public void publishStats() {
        if (dispatcher == null) {
            return;
        }
        double elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0;
        // With 3000 bytes received 1.5 s after startTime the rate is 2000 bytes per second; zero
        // elapsed time gives 0 instead of dividing by zero.
        double receiveRate = elapsedTime > 0
                ? (double)receivedBytes / elapsedTime
                : 0;
        double sendRate = elapsedTime > 0
                ? (double)sentBytes / elapsedTime
                : 0;
        // 发布统计更新
        handler.post(new StatsUpdateTask(this, receiveRate, sendRate, 0));
    }
}
