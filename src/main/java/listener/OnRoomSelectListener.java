package listener;

import flc.ast.bean.MyRecordBean;

/**
 * Told which room (record group) was picked in MyRoomDialog.
 */
public interface OnRoomSelectListener {
    void onSelect(MyRecordBean bean);
}
