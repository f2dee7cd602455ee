/*
 * A Runnable that switches the TCP client screen between its two connection states. Type 0, posted
 * by TcpClientState.stop, clears the connected flag, labels the button to connect and appends a
 * disconnected status entry. Any other value does the reverse and appends a connected entry. Both
 * branches skip the screen when dispatcher is null.
 */
package app.ast.utils;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.activity.TcpClientActivity;
import flc.ast.bean.MyMessageBean;

public final class TcpClientUiTask implements Runnable {
    public final int taskType;

    public final TcpClientState state;

    public TcpClientUiTask(TcpClientState state, int taskType) {
        this.taskType = taskType;
        this.state = state;
    }

    @Override
    public void run() {
        // Status entries use flag 0, unlike received messages, which use 1.
        switch (taskType) {
            case 0: {
                // 连接已断开
                if (state.dispatcher != null) {
                    TcpClientActivity activity = (TcpClientActivity)state.dispatcher.target;
                    TcpClientActivity.setConnect(activity, false);
                    activity.mDataBinding.connectText.setText(activity.getText(R.string.connect_text));
                    TcpClientActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpClientActivity.getSimpleDateFormat(activity)) + "->", activity.getString(R.string.net_disconnected), 0));
                    TcpClientActivity.getMessageAdapter(activity).setList(TcpClientActivity.getListMessage(activity));
                    // size minus one is the entry just added, so the list scrolls to the newest
                    // line.
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpClientActivity.getListMessage(activity).size() - 1);
                }
                break;
            }
            default: {
                // 连接成功，开始计时
                if (state.dispatcher != null) {
                    TcpClientActivity activity = (TcpClientActivity)state.dispatcher.target;
                    TcpClientActivity.setConnect(activity, true);
                    activity.mDataBinding.connectText.setText(activity.getText(R.string.disconnect_text));
                    TcpClientActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpClientActivity.getSimpleDateFormat(activity)) + "->", activity.getString(R.string.net_connected), 0));
                    TcpClientActivity.getMessageAdapter(activity).setList(TcpClientActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpClientActivity.getListMessage(activity).size() - 1);
                }
                // Set even without a screen, and at run time rather than post time, so
                // publishStats measures rates from when this task ran.
                state.startTime = System.currentTimeMillis();
                break;
            }
        }
    }
}
