/*
 * A Runnable posted to the server's handler that appends one entry to the server screen's message
 * list. Type 0 adds a received line with flag 1. Type 1 adds the address followed by the connected
 * text and restarts the rate clock. Any other value adds the address followed by the disconnected
 * text. Entries are added only while isStart reports true. dispatcher is dereferenced without a
 * check, so callers post these tasks only when it is non-null, as TcpServerClientHandler and
 * postMessage do.
 */
package app.ast.utils;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.activity.TcpServerActivity;
import flc.ast.bean.MyMessageBean;

public final class TcpServerMessageTask implements Runnable {
    public final int taskType;

    public final TcpServerState state;

    public final String message;

    public TcpServerMessageTask(TcpServerState state, String message, int taskType) {
        this.taskType = taskType;
        this.state = state;
        this.message = message;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                // 收到客户端消息
                TcpServerActivity activity = (TcpServerActivity)state.dispatcher.target;
                if (TcpServerActivity.isStart(activity)) {
                    TcpServerActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpServerActivity.getSimpleDateFormat(activity)) + "->", message, 1));
                    TcpServerActivity.getMessageAdapter(activity).setList(TcpServerActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpServerActivity.getListMessage(activity).size() - 1);
                }
                break;
            }
            case 1: {
                // 客户端已连接，开始计时
                TcpServerActivity activity = (TcpServerActivity)state.dispatcher.target;
                if (TcpServerActivity.isStart(activity)) {
                    TcpServerActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpServerActivity.getSimpleDateFormat(activity)) + "->", message + activity.getString(R.string.net_connected), 0));
                    TcpServerActivity.getMessageAdapter(activity).setList(TcpServerActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpServerActivity.getListMessage(activity).size() - 1);
                }
                // Reset on every new client, even when the screen is not started, while the byte
                // totals keep growing. With 10000 bytes received in all and the latest client 2 s
                // ago, publishStats reports 5000 bytes per second.
                state.startTime = System.currentTimeMillis();
                break;
            }
            default: {
                // 客户端已断开
                TcpServerActivity activity = (TcpServerActivity)state.dispatcher.target;
                if (TcpServerActivity.isStart(activity)) {
                    // message is the bracketed address, possibly empty, posted by
                    // TcpServerState.postMessage.
                    TcpServerActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpServerActivity.getSimpleDateFormat(activity)) + "->", message + activity.getString(R.string.net_disconnected), 0));
                    TcpServerActivity.getMessageAdapter(activity).setList(TcpServerActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpServerActivity.getListMessage(activity).size() - 1);
                }
                break;
            }
        }
    }
}
