/*
 * A Runnable posted to the TCP client's handler that performs one of four actions chosen by
 * taskType. Type 0 toasts the message, and type 1 writes it as one line to the server and updates
 * the send statistics. Type 2 appends it to the chat list as a received entry, and any other value
 * toasts it after the network error prefix. TcpClientState.stop posts type 0 with the text of a
 * close failure.
 */
package app.ast.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.TcpClientActivity;
import flc.ast.bean.MyMessageBean;

public final class TcpClientMessageTask implements Runnable {
    public final int taskType;

    public final TcpClientState state;

    public final String message;

    public TcpClientMessageTask(TcpClientState state, String message, int taskType) {
        this.taskType = taskType;
        this.state = state;
        this.message = message;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                if (null != state.dispatcher) {
                    ToastUtils.showShort(message);
                }
                break;
            }
            case 1: {
                if (null != state.writer) {
                    // 发送消息到服务器
                    state.writer.println(message);
                    state.writer.flush();
                    state.sentCount++;
                    // Counts bytes in the platform default charset and leaves out the line
                    // separator that println adds, so "hello" adds 5.
                    state.sentBytes += message.getBytes().length;
                    // 发布统计更新
                    state.publishStats();
                }
                break;
            }
            case 2: {
                if (state.dispatcher != null) {
                    TcpClientActivity activity = (TcpClientActivity)state.dispatcher.target;
                    // Flag 1 marks a message line; connect and disconnect status entries use 0.
                    TcpClientActivity.getListMessage(activity).add(new MyMessageBean(TimeUtils.getNowString(TcpClientActivity.getSimpleDateFormat(activity)) + "->", message, 1));
                    TcpClientActivity.getMessageAdapter(activity).setList(TcpClientActivity.getListMessage(activity));
                    activity.mDataBinding.messageList.smoothScrollToPosition(TcpClientActivity.getListMessage(activity).size() - 1);
                }
                break;
            }
            default: {
                if (null != state.dispatcher) {
                    ToastUtils.showShort(((TcpClientActivity)state.dispatcher.target).getString(R.string.net_error_prefix) + message);
                }
                break;
            }
        }
    }
}
