package app.ast.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Connect task run on the client's executor. Kind 1 opens a TCP connection for a TcpClientState
 * and reads its lines until the peer closes; kind 2 opens a UDP socket for a UdpClient and runs
 * its receive loop on this thread.
 */
public final class ClientConnectTask implements Runnable {
    public final Object state;

    public final String host;

    public final int port;

    public final int kind;

    public ClientConnectTask(Object state, String host, int port, int kind) {
        this.state = state;
        this.host = host;
        this.port = port;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            connectTcp((TcpClientState) state);
        } else {
            connectUdp((UdpClient) state);
        }
    }

    private void connectTcp(TcpClientState client) {
        boolean connected = false;
        try {
            client.socket = new Socket(host, port);
            // receiveCharsetName decodes what arrives and sendCharsetName encodes what is sent, as on the UDP
            // client.
            client.reader = new BufferedReader(new InputStreamReader(client.socket.getInputStream(), client.receiveCharsetName));
            client.writer = new PrintWriter(new OutputStreamWriter(client.socket.getOutputStream(), client.sendCharsetName), true);
            client.running = true;
            connected = true;
            client.startTime = System.currentTimeMillis();
            client.handler.post(new TcpClientUiTask(client, 1));
            String line;
            while ((line = client.reader.readLine()) != null) {
                client.receivedCount++;
                client.receivedBytes += line.getBytes(client.receiveCharsetName).length;
                client.handler.post(new TcpClientMessageTask(client, line, 2));
                client.publishStats();
            }
            // The server closed the connection.
            client.stop();
        } catch (IOException e) {
            // A read broken by stop() closing the socket is a disconnect, not an error.
            if (connected && !client.running) {
                return;
            }
            client.errorCount++;
            client.handler.post(new TcpClientMessageTask(client, e.getMessage(), 3));
            client.publishStats();
            client.stop();
        }
    }

    private void connectUdp(UdpClient client) {
        try {
            client.address = InetAddress.getByName(host);
            client.port = port;
            client.socket = new DatagramSocket();
            // The receive loop wakes up once a second to see whether running was cleared.
            client.socket.setSoTimeout(1000);
            client.running = true;
            client.startTime = System.currentTimeMillis();
            client.handler.post(new UdpReceiveTask(client, 1));
            new UdpReceiveTask(client, 2).run();
        } catch (IOException e) {
            client.errorCount++;
            client.handler.post(new UdpClientMessageTask(client, e.getMessage(), 2));
        }
    }
}
