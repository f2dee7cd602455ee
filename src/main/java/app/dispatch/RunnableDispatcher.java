/*
 * Runs one of three actions chosen by kind: reporting a failed download to a callback, or running
 * a blocking receive loop that hands each TCP connection or UDP packet to the state's executor.
 * The loops run on the calling thread until their state's running flag is cleared or the socket
 * closes; any other kind returns at once.
 */
package app.dispatch;

import app.ast.utils.TcpServerClientHandler;
import app.ast.utils.TcpServerState;
import app.ast.utils.UdpServerPacketTask;
import app.ast.utils.UdpServerState;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Socket;

import stark.common.basic.retrofit.IReqRetCallback;

// Runs one of several actions on its target, chosen by kind.
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(kind) {
            // A null target is skipped, so a missing callback means the failure goes unreported.
            case 13: {
                IReqRetCallback reqRetCallback = (IReqRetCallback) target;
                if (reqRetCallback != null) {
                    reqRetCallback.onResult(false, "Download bin file failed", null);
                    return;
                }
                return;
            }
            case 16: {
                while (true) {
                    final TcpServerState state = (TcpServerState) target;
                    // Both flags are rechecked before each blocking accept, so a cleared flag
                    // takes effect after the next accept returns or fails.
                    if (!state.running || state.serverSocket.isClosed()) {
                        break;
                    }
                    try {
                        final Socket accept = state.serverSocket.accept();
                        state.executor.execute(new TcpServerClientHandler(state, accept));
                    } catch (IOException ex) {
                        // Closing the socket makes a blocked accept throw, so errors are printed
                        // only while the server is still meant to run.
                        if (state.running) {
                            ex.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 17: {
                final UdpServerState udpSender = (UdpServerState) target;
                final int bufferSize = udpSender.bufferSize;
                while (udpSender.running && !udpSender.socket.isClosed()) {
                    try {
                        // A buffer per packet: the pool may still be reading the previous one.
                        final DatagramPacket packet = new DatagramPacket(new byte[bufferSize], bufferSize);
                        udpSender.socket.receive(packet);
                        udpSender.executor.execute(new UdpServerPacketTask(6, udpSender, packet));
                    } catch (IOException ex) {
                        if (!udpSender.running) {
                            // Continuing rechecks the loop condition, which now fails and ends the
                            // loop.
                            continue;
                        }
                        ex.printStackTrace();
                        // Only receive or dispatch failures while running are counted, and each
                        // one republishes the stats.
                        ++udpSender.errorCount;
                        udpSender.publishStats();
                    }
                }
                return;
            }
        }
    }
}
