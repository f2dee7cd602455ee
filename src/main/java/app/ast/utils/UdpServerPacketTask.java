package app.ast.utils;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.UdpServerActivity;
import flc.ast.bean.MyMessageBean;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * Kind 6 (the only kind the program creates) handles one datagram received by the UDP server:
 * it learns the sender as a peer, counts the datagram and logs its text on the server screen.
 */
public final class UdpServerPacketTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object arg;

    public UdpServerPacketTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                UdpServerState sender = (UdpServerState) target;
                DatagramPacket packet = (DatagramPacket) arg;
                byte[] data = Arrays.copyOfRange(packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
                InetSocketAddress peer = new InetSocketAddress(packet.getAddress(), packet.getPort());
                // Packets are handled on a pool: the peer list and counters change under one lock.
                synchronized (sender.clients) {
                    if (!sender.clients.contains(peer)) {
                        sender.clients.add(peer);
                    }
                    sender.receivedCount++;
                    sender.receivedBytes += data.length;
                }
                String message = "[" + peer.getAddress().getHostAddress() + ":" + peer.getPort() + "]"
                        + new String(data, Charset.forName(sender.receiveCharsetName));
                sender.publishStats();
                if (sender.listener != null) {
                    sender.handler.post(() -> {
                        UdpServerActivity activity = (UdpServerActivity) sender.listener.target;
                        // As on the TCP server, messages are logged only while started.
                        if (UdpServerActivity.isStarted(activity)) {
                            List<MyMessageBean> list = UdpServerActivity.getListMessage(activity);
                            list.add(new MyMessageBean(TimeUtils.getNowString(UdpServerActivity.getSimpleDateFormat(activity)) + "->", message, 1));
                            UdpServerActivity.getMessageAdapter(activity).setList(list);
                            activity.mDataBinding.messageList.smoothScrollToPosition(list.size() - 1);
                        }
                    });
                }
                return;
            }
        }
    }
}
