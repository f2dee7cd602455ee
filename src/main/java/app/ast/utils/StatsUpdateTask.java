/*
 * A posted Runnable that refreshes the counter and rate views of a TCP client, UDP client or UDP
 * server screen. The poster computes the rates and fixes them in the task. The three counts are
 * read from the shared state object only when run executes, so they can be newer than the rates.
 * The screen is found through the state's dispatcher or listener target, and all three branches
 * write the same five text views.
 */
package app.ast.utils;

import flc.ast.R;
import flc.ast.activity.TcpClientActivity;
import flc.ast.activity.UdpClientActivity;
import flc.ast.activity.UdpServerActivity;

/**
 * Writes counters and rates to one of three screens. Type 0 expects a TcpClientState, 1 a
 * UdpClient, and any other value a UdpServerState. A mismatched data object throws
 * ClassCastException.
 */
public final class StatsUpdateTask implements Runnable {
    /**
     * Selects the branch and so the cast of data; TcpClientState.publishStats posts 0.
     */
    public final int taskType;

    public final Object data;

    /**
     * Bytes per second received, as computed by the poster from its byte total and the elapsed
     * seconds.
     */
    public final double receiveRate;

    public final double sendRate;

    public StatsUpdateTask(Object data, double receiveRate, double sendRate, int taskType) {
        this.taskType = taskType;
        this.data = data;
        this.receiveRate = receiveRate;
        this.sendRate = sendRate;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                TcpClientState state = (TcpClientState)data;
                TcpClientActivity activity = (TcpClientActivity)state.dispatcher.target;
                int receivedCount = state.receivedCount;
                int sentCount = state.sentCount;
                int errorCount = state.errorCount;
                activity.mDataBinding.receiveCountText.setText(String.valueOf(receivedCount));
                // The cast truncates toward zero, so 1234.9 bytes per second shows as 1234
                // followed by the bytes_unit string, and anything under 1 shows as 0.
                activity.mDataBinding.receiveRateText.setText(((int)receiveRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.sendCountText.setText(String.valueOf(sentCount));
                activity.mDataBinding.sendRateText.setText(((int)sendRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.errorCountText.setText(String.valueOf(errorCount));
                break;
            }
            case 1: {
                UdpClient client = (UdpClient)data;
                int receivedCount = client.receivedCount;
                int sentCount = client.sentCount;
                int errorCount = client.errorCount;
                // The UDP client reaches its screen through listener rather than dispatcher, and a
                // null listener throws here.
                UdpClientActivity activity = (UdpClientActivity)client.listener.target;
                activity.mDataBinding.receiveCountText.setText(String.valueOf(receivedCount));
                activity.mDataBinding.receiveRateText.setText(((int)receiveRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.sendCountText.setText(String.valueOf(sentCount));
                activity.mDataBinding.sendRateText.setText(((int)sendRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.errorCountText.setText(String.valueOf(errorCount));
                break;
            }
            default: {
                // Any taskType other than 0 or 1 lands here, so data must then be a
                // UdpServerState.
                UdpServerState server = (UdpServerState)data;
                int receivedCount = server.receivedCount;
                int sentCount = server.sentCount;
                int errorCount = server.errorCount;
                UdpServerActivity activity = (UdpServerActivity)server.listener.target;
                activity.mDataBinding.receiveCountText.setText(String.valueOf(receivedCount));
                activity.mDataBinding.receiveRateText.setText(((int)receiveRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.sendCountText.setText(String.valueOf(sentCount));
                activity.mDataBinding.sendRateText.setText(((int)sendRate) + activity.getString(R.string.bytes_unit));
                activity.mDataBinding.errorCountText.setText(String.valueOf(errorCount));
                break;
            }
        }
    }
}
