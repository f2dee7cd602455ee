/*
 * Runnable posted by TcpServerState.publishStats that writes the server counters and precomputed
 * rates into the server screen's five text views, truncating rates to whole numbers.
 */
package app.ast.utils;

import app.callback.CallbackDispatcher;

import flc.ast.R;
import flc.ast.activity.TcpServerActivity;

/**
 * Shows server counters. The send rate comes from sentBytes, the bytes written to clients.
 */
public final class TcpServerStatsTask implements Runnable {
    public final TcpServerState state;

    public final double receiveRate;

    public final double sendRate;

    public TcpServerStatsTask(TcpServerState state, double receiveRate, double sendRate) {
        this.state = state;
        this.receiveRate = receiveRate;
        this.sendRate = sendRate;
    }

    @Override
    public void run() {
        CallbackDispatcher dispatcher = state.dispatcher;
        // Counts are read when the task runs, so they may be newer than the rates, which were
        // fixed when it was posted.
        int receivedCount = state.receivedCount;
        int sentCount = state.sentCount;
        int errorCount = state.errorCount;
        // No null check on dispatcher here; it relies on publishStats posting only when dispatcher
        // is non-null.
        TcpServerActivity activity = (TcpServerActivity)dispatcher.target;
        activity.mDataBinding.receiveCountText.setText(String.valueOf(receivedCount));
        activity.mDataBinding.receiveRateText.setText(((int)receiveRate) + activity.getString(R.string.bytes_unit));
        activity.mDataBinding.sendCountText.setText(String.valueOf(sentCount));
        activity.mDataBinding.sendRateText.setText(((int)sendRate) + activity.getString(R.string.bytes_unit));
        activity.mDataBinding.errorCountText.setText(String.valueOf(errorCount));
    }
}
