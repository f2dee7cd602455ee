/*
 * Sends one text message as a single datagram from the server's socket to the given address and
 * port, encoding it with sendCharsetName. Success adds to the sent count and byte total, while an
 * IOException adds to errorCount. Both paths then publish stats.
 */
package app.ast.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.charset.Charset;

/**
 * UDP发送任务
 */
public final class UdpServerSendTask implements Runnable {
    public final InetAddress address;

    public final int port;

    public final UdpServerState state;

    public final String message;

    public UdpServerSendTask(UdpServerState state, String message, InetAddress address, int port){
        this.state = state;
        this.message = message;
        this.address = address;
        this.port = port;
    }

    @Override
    public final void run() {
        try {
            byte[] data = message.getBytes(Charset.forName(state.sendCharsetName));
            DatagramPacket packet = new DatagramPacket(data, data.length, address, port);

            state.socket.send(packet);
            state.sentCount++;
            // sentBytes counts encoded bytes rather than characters, so a multi-byte charset can
            // add more than message.length().
            state.sentBytes += data.length;

            state.publishStats();

        } catch (IOException e) {
            e.printStackTrace();
            state.errorCount++;
            state.publishStats();
        }
    }
}
