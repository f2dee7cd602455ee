/*
 * Shows the room records in a dialog with exactly one marked as selected, starting from the room
 * passed in. Tapping a row moves the mark. The right button dismisses and hands the marked room to
 * the listener, the left one only dismisses, and the header dismisses and opens ClassAddActivity.
 * The selection is held both in oldPosition and in each bean's select flag, and the item-click
 * handler keeps the two in step.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.activity.ClassAddActivity;
import flc.ast.adapter.RoomRecordAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.DialogMyRoomBinding;

import java.util.List;

import listener.OnRoomSelectListener;

import stark.common.basic.base.BaseSmartDialog;

import flc.ast.R;

public class MyRoomDialog extends BaseSmartDialog<DialogMyRoomBinding> {

    private List<MyRecordBean> mBeans;
    private MyRecordBean mBean;
    private RoomRecordAdapter classAdapter;
    private int oldPosition;
    private OnRoomSelectListener mListener;

    public MyRoomDialog(@NonNull Context context, MyRecordBean bean, OnRoomSelectListener listener, List<MyRecordBean> beans) {
        super(context);
        this.mBean = bean;
        this.mListener = listener;
        this.mBeans = beans;
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    private void addClass(View view) {
        dismiss();
        getContext().startActivity(new Intent(getContext(), ClassAddActivity.class));
    }

    /**
     * Reads the marked row from the adapter at oldPosition, so the listener gets a bean object
     * from the list given to the constructor. The dialog is dismissed even when no listener is
     * set.
     */
    private void confirmSelection(View view) {
        dismiss();
        if (mListener != null) {
            MyRecordBean bean = classAdapter.getItem(oldPosition);
            mListener.onSelect(bean);
        }
    }

    @Override
    public void initView(View view) {
        // mBean must be found in mBeans by equals, because its index is used directly to flag the
        // starting row and to seed oldPosition.
        oldPosition = mBeans.indexOf(mBean);
        mDataBinding.textLeft.setOnClickListener(v -> dismissDialog(v));
        mDataBinding.textHeader.setOnClickListener(v -> addClass(v));
        mDataBinding.textRight.setOnClickListener(v -> confirmSelection(v));

        mDataBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        classAdapter = new RoomRecordAdapter();
        mDataBinding.recyclerList.setAdapter(classAdapter);
        classAdapter.setList(mBeans);

        classAdapter.getItem(oldPosition).setSelect(true);
        classAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Tapping the row that is already marked does nothing, so the selection can never be
            // cleared to none. Otherwise the old flag is cleared before oldPosition moves, for
            // example from 0 to 2. Row 2 is then flagged and the whole list is redrawn.
            if (classAdapter.getItem(position).isSelect()) {
                return;
            }

            classAdapter.getItem(oldPosition).setSelect(false);
            oldPosition = position;
            classAdapter.getItem(oldPosition).setSelect(true);
            classAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_my_room;
    }
}
