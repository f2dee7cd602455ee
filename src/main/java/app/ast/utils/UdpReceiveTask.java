/*
 * Runnable whose work depends on mode. Mode 1 adds a connect text to the activity behind the
 * client's listener. Any mode other than 0 or 1 loops, receiving datagrams on the client's socket
 * until running goes false or the socket closes. Each accepted packet is decoded, prefixed with
 * its sender, counted, posted through the handler and followed by a stats update.
 */
package app.ast.utils;

import app.callback.CallbackDispatcher;
import flc.ast.R;
import flc.ast.activity.UdpClientActivity;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;

/**
 * UDP接收任务
 */
public final class UdpReceiveTask implements Runnable {
    public final int mode;

    public final UdpClient state;

    public UdpReceiveTask(UdpClient udpClient, int mode){
        this.mode = mode;
        this.state = udpClient;
    }


    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                break;
            }
            case 1: {
                CallbackDispatcher listener = this.state.listener;
                if (listener != null) {
                    // The listener's target is cast to UdpClientActivity, so this branch needs the
                    // dispatcher to target that activity.
                    UdpClientActivity activity = (UdpClientActivity) listener.target;
                    activity.addMessage(activity.getString(R.string.connect_text));
                }
                break;
            }
            default: {
                // One buffer is reused for every packet, and a datagram longer than bufferSize is
                // truncated to the buffer length.
                byte[] buffer = new byte[state.bufferSize];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

                while (state.running && !state.socket.isClosed()) {
                    try {
                        state.socket.receive(packet);

                        // 检查是否来自目标服务器
                        if (packet.getAddress().equals(state.address) && packet.getPort() == state.port) {
                            // Only the received length is decoded, using receiveCharsetName.
                            String received = new String(
                                    packet.getData(), 0, packet.getLength(),
                                    Charset.forName(state.receiveCharsetName)
                            );

                            // For example, "hi" arriving from port 9000 becomes "[<host>:9000]hi".
                            String ipPort = "[" + packet.getAddress().getHostAddress() + ":" + packet.getPort() + "]";
                            String messageWithInfo = ipPort + received;

                            state.receivedCount++;
                            state.receivedBytes += packet.getLength();

                            state.handler.post(new UdpClientMessageTask(state, messageWithInfo, 3));

                            state.publishStats();
                        }
                    } catch (IOException e) {
                        // A receive timeout is not an error; it only lets the loop recheck
                        // running. Failures after running has been cleared are also ignored, so
                        // stopping the client reports no errors.
                        if (!(e instanceof SocketTimeoutException) && state.running) {
                            // Send threads count their errors too, under the same lock.
                            synchronized (state) {
                                state.errorCount++;
                            }
                            state.handler.post(new UdpClientMessageTask(state, "接收失败: " + e.getMessage(), 1));
                            state.publishStats();
                        }
                    }
                }
                break;
            }
        }
    }
}
