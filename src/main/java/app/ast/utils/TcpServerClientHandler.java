/*
 * Serves one accepted socket for the TCP server. The constructor adds the handler to the shared
 * clients list and posts a connected entry. run opens the reader and writer in the configured
 * charsets and reads lines until the stream ends. It prefixes each line with the peer address,
 * counts it, and posts it with fresh stats. Its finally block closes everything, removes the
 * handler and posts a disconnected entry. send writes to this one client and works only after run
 * has created the writer.
 */
package app.ast.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.nio.charset.Charset;

public final class TcpServerClientHandler implements Runnable {
    public BufferedReader reader;

    public PrintWriter writer;

    public final TcpServerState state;

    public final Socket socket;

    public TcpServerClientHandler(TcpServerState state, Socket socket) {
        this.state = state;
        this.socket = socket;
        // Stays empty when the socket is null or was never connected; otherwise it takes the form
        // "[host:port]".
        String address = "";
        if (null != socket && socket.isConnected()) {
            address = "[" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort() + "]";

        }
        // Handlers on other threads add and remove themselves at the same time, so every change to
        // the list holds its lock.
        synchronized (state.clients) {
            // 添加数据
            state.clients.add(this);
        }
        if (state.dispatcher != null) {
            state.handler.post(new TcpServerMessageTask(state, address, 1));
        }
    }

    /**
     * Writes one line to this client and counts it as sent.
     */
    public void send(String message) {
        // The writer was created with autoflush, so println also flushes; until run sets it,
        // writer is null.
        writer.println(message);
        state.sentCount++;
        state.sentBytes += message.getBytes(Charset.forName(state.writeCharsetName)).length;
        TcpServerState.publishStats(state);
    }

    @Override
    public void run() {
        try {
            try {
                // An unsupported charset name counts as one error and returns, and the finally
                // block still closes the socket and unregisters the handler.
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), state.readCharsetName));
                writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), state.writeCharsetName), true);
            } catch (UnsupportedEncodingException exception) {
                exception.printStackTrace();
                state.errorCount++;
                TcpServerState.publishStats(state);
                return;
            }
            String receivedMessage;
            // readLine returns null once the peer closes its side, which ends the loop without an
            // error.
            while ((receivedMessage = reader.readLine()) != null) {
                if (null != socket && socket.isConnected()) {
                    receivedMessage = "[" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort() + "]" + receivedMessage;
                }
                System.out.println("Received: " + receivedMessage);
                // The byte count includes the prefixed address text and is measured in the
                // platform default charset. Handlers of several clients run at once, so the
                // shared counters change under the clients lock.
                synchronized (state.clients) {
                    state.receivedCount++;
                    state.receivedBytes += receivedMessage.getBytes().length;
                }
                if (state.dispatcher != null) {
                    state.handler.post(new TcpServerMessageTask(state, receivedMessage, 0));
                }
                TcpServerState.publishStats(state);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            state.errorCount++;
            TcpServerState.publishStats(state);
        } finally {
            try {
                if (null != reader) {
                    reader.close();
                }
                if (null != writer) {
                    writer.close();
                }
                if (null != socket) {
                    socket.close();
                }
                String clientAddress = "";
                // Socket.isConnected stays true after close for a socket that did connect, so the
                // address is still read here.
                if (null != socket && socket.isConnected()) {
                    clientAddress = "[" + socket.getInetAddress().getHostAddress() + ":" + socket.getPort() + "]";
                }
                synchronized (state.clients) {
                    state.clients.remove(this);
                }
                TcpServerState.postMessage(state, clientAddress);
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
}
