/*
 * Adds a class record, either a preset room picked from a list or a custom name typed into a
 * dialog, to a JSON list of MyRecordBean stored under "CLASS_RECORD". getData builds ten preset
 * rooms and marks as selected those whose names are already saved, and such rooms ignore taps.
 * oldPosition tracks which row holds the check mark. Both add paths reject a name that isHave
 * finds in storage. addRecord then appends the name with an empty student list, saves, and closes
 * the screen after 500 ms.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RoomAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.bean.MyRoomBean;
import flc.ast.databinding.ActivityClassAddBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class ClassAddActivity extends BaseAc<ActivityClassAddBinding> {
    private Dialog myRenameDialog;
    private EditText etDialogRename;
    private RoomAdapter roomAdapter;
    /**
     * Index of the row holding the check mark. It starts at 0, so pressing tvAddClass without
     * tapping a row adds the first room.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_class_add;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivClassAddBack.setOnClickListener(this::goBack);
        mDataBinding.tvAddClass.setOnClickListener(this);
        mDataBinding.ivEditReName.setOnClickListener(this);
        mDataBinding.rvClass.setLayoutManager(new LinearLayoutManager(mContext));
        roomAdapter = new RoomAdapter();
        mDataBinding.rvClass.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this);
        renameDialog();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rooms already saved are skipped, so the check mark only moves between unsaved rooms.
        if (roomAdapter.getItem(position).selected) {
            return;
        }
        // The old row is cleared before the index moves, and only those two rows are refreshed.
        roomAdapter.getItem(oldPosition).checked = false;
        roomAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        roomAdapter.getItem(oldPosition).checked = true;
        roomAdapter.notifyItemChanged(oldPosition);
    }

    /**
     * Every saved record whose name exactly equals a room name marks that room selected. Custom
     * names match no preset room and change no row.
     */
    private List<MyRoomBean> getClassData(List<MyRoomBean> dataBeans) {
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> recordBeans = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (recordBeans != null && recordBeans.size() > 0) {
                for (MyRecordBean myRecordBean : recordBeans) {
                    for (MyRoomBean dataBean : dataBeans) {
                        if (myRecordBean.getName().equals(dataBean.getName())) {
                            dataBean.selected = true;
                        }
                    }
                }
            }
        }
        return dataBeans;
    }

    private void getData() {
        List<MyRoomBean> roomBeans = new ArrayList<>();
        roomBeans.add(new MyRoomBean(getString(R.string.physics_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.chemistry_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.history_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.politics_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.geography_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.build_up_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.compositional_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.program_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.language_room)));
        roomBeans.add(new MyRoomBean(getString(R.string.mathematical_room)));
        roomAdapter.setList(getClassData(roomBeans));
    }

    private void renameDialog() {
        // Built once from initView and reused. Its buttons use this activity as their click
        // listener, which is why onClickCallback handles their ids.
        myRenameDialog = new Dialog(mContext, R.style.MyDialog);
        View viewRename = LayoutInflater.from(mContext).inflate(R.layout.dialog_class_add, null);
        myRenameDialog.setContentView(viewRename);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm;
        dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width; 1080 pixels gives 864.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);

        etDialogRename = viewRename.findViewById(R.id.etDialogRename);
        TextView tvCancel = viewRename.findViewById(R.id.tvDialogCancel);
        TextView tvConfirm = viewRename.findViewById(R.id.tvDialogConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();if (id == R.id.ivEditReName) {
            myRenameDialog.show();
        } else if (id == R.id.tvDialogCancel) {
            myRenameDialog.dismiss();
        } else if (id == R.id.tvDialogConfirm) {
            String name = etDialogRename.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.no_name);
                return;
            }
            // Checked against every saved name, so a custom name equal to a preset room name that
            // is already saved is also rejected.
            if (isHave(name)) {
                ToastUtils.showShort(R.string.only_add_onece);
                return;
            }
            addRecord(name);

            myRenameDialog.dismiss();
        } else if (id == R.id.tvAddClass) {
            String name = roomAdapter.getItem(oldPosition).getName();
            if (isHave(name)) {
                ToastUtils.showShort(R.string.only_add_onece);
                return;
            }
            addRecord(name);
        }
    }

    private void addRecord(String name) {
        showDialog(getString(R.string.upload_data));
        // The new record is wrapped in a one-element list so it can either be appended to the
        // saved list or written alone.
        List<MyRecordBean> recordBeanList = new ArrayList<>();
        List<String> studentList = new ArrayList<>();
        MyRecordBean recordBean = new MyRecordBean(name, studentList, false);
        recordBeanList.add(recordBean);
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        // A saved non-empty list gets the record appended. Missing, empty or null-parsing data is
        // replaced by a list holding only the new record.
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> record = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (record != null && record.size() > 0) {
                record.addAll(recordBeanList);
                String jsonString = GsonUtils.toJson(record);
                SPUtil.putString(mContext, "CLASS_RECORD", jsonString);
            } else {
                String jsonString = GsonUtils.toJson(recordBeanList);
                SPUtil.putString(mContext, "CLASS_RECORD", jsonString);
            }
        } else {
            String jsonString = GsonUtils.toJson(recordBeanList);
            SPUtil.putString(mContext, "CLASS_RECORD", jsonString);
        }
        // After 500 ms the progress dialog is dismissed and the screen finishes. The Handler is
        // bound to the calling thread's looper.
        new Handler().postDelayed(() -> {
            dismissDialog();
            finish();
        }, 500);
    }

    /**
     * Parses the stored JSON again on every call. Missing data, null parse results or an empty
     * list all give false.
     */
    private boolean isHave(String roomName) {
        String json = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(json)) {
            List<MyRecordBean> recordBeanList = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
            }.getType());
            if (recordBeanList != null && recordBeanList.size() > 0) {
                for (MyRecordBean recordBean : recordBeanList) {
                    if (recordBean.getName().equals(roomName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
