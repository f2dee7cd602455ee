/*
 * Manages remotes grouped by room. Rooms are stored as a JSON list of MyRecordBean under the
 * "CLASS_RECORD" preference key, and each room holds the names of its remotes, while the remotes
 * themselves come from IrRemoteDbHelper. mBean is the current room and mIrRemoteList is the latest
 * database list; getRemote joins the two by name and fills a two-column grid. onViewCreated loads
 * or seeds the rooms and starts observing the database, and onResume re-reads the current room.
 * The room label opens MyRoomDialog to switch rooms, a tapped remote opens the control screen for
 * its category, and deleting asks for confirmation first.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.RemoteDActivity;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteDvdActivity;
import flc.ast.activity.RemoteFsActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.RemoteJhqActivity;
import flc.ast.activity.RemoteJqrActivity;
import flc.ast.activity.RemoteKtActivity;
import flc.ast.activity.RemoteTyyActivity;
import flc.ast.activity.RemoteWlhzActivity;
import flc.ast.activity.RemoteYxActivity;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.bean.MyRecordBean;
import flc.ast.databinding.FragmentRemoteBinding;
import flc.ast.dialog.MyRoomDialog;
import app.ast.utils.RecordKeys;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import listener.OnRoomSelectListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.SPUtil;

import flc.ast.R;

public class RemoteFragment extends BaseNoModelFragment<FragmentRemoteBinding> {
    private RemoteAdapter remoteAdapter;
    /**
     * The current room: every remote shown is one whose name appears in this room's list. It stays
     * null until setData runs.
     */
    private MyRecordBean mBean;

    /**
     * Mirrors onHiddenChanged so that onResume skips reloading while the fragment is hidden.
     */
    private boolean mHidden;

    /**
     * Starts empty in initData, so getRemote has a list to scan and shows nothing until the
     * database first delivers remotes.
     */
    private List<IrRemote> mIrRemoteList;


    // Removes the remote from every room record and from the database
    private void deleteRecord(IrRemote bean) {
        // Nothing is deleted, not even the database row, unless stored room data exists and parses
        // to a non-empty list.
        String strData = SPUtil.getString(mContext, "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(strData)) {
            Type type = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(strData, type);
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                for (int i = 0; i < myRecordBeans.size(); i++) {
                    List<String> list = myRecordBeans.get(i).getList();
                    if (list != null && list.size() > 0) {
                        for (int j = 0; j < list.size(); j++) {
                            // Names are matched exactly, so the name is removed from every room
                            // that lists it, not only from the current room.
                            if (list.get(j).equals(bean.name)) {
                                list.remove(j);
                            }
                        }
                    }
                }
                // The database row is deleted first, and then the edited room lists are serialized
                // and written back under the same key.
                IrRemoteDbHelper.delete(bean);
                String json = GsonUtils.toJson(myRecordBeans);
                SPUtil.putString(mContext, "CLASS_RECORD", json);
            }
        }
    }

    // Loads the saved rooms, creating two default rooms when none exist
    private void getClassData() {
        String strData = SPUtil.getString(getContext(), "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(strData)) {
            Type type = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(strData, type);
            // A stored list that parses to empty is treated like missing data, and the same two
            // default rooms are seeded and saved.
            if (myRecordBeans != null && myRecordBeans.size() > 0) {
                setData(myRecordBeans);
            } else {
                // Both default rooms hold the same empty list instance in memory until the records
                // are read back from JSON.
                List<MyRecordBean> defaultRecords = new ArrayList<>();
                List<String> list = new ArrayList<>();
                defaultRecords.add(new MyRecordBean(getString(R.string.room_living), list, false));
                defaultRecords.add(new MyRecordBean(getString(R.string.room_bedroom), list, false));
                String json = GsonUtils.toJson(defaultRecords);
                SPUtil.putString(getContext(), "CLASS_RECORD", json);
                setData(defaultRecords);
            }
        } else {
            List<MyRecordBean> myRecordBeans = new ArrayList<>();
            List<String> list = new ArrayList<>();
            myRecordBeans.add(new MyRecordBean(getString(R.string.room_living), list, false));
            myRecordBeans.add(new MyRecordBean(getString(R.string.room_bedroom), list, false));
            String json = GsonUtils.toJson(myRecordBeans);
            SPUtil.putString(getContext(), "CLASS_RECORD", json);
            setData(myRecordBeans);
        }
    }


    @Override
    public void initData() {
        mIrRemoteList = new ArrayList<>();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        mDataBinding.ivAddRemote.setOnClickListener(this);
        mDataBinding.tvRoomName.setOnClickListener(this);
        mDataBinding.rvRemote.setLayoutManager(new GridLayoutManager(mContext, 2));
        remoteAdapter = new RemoteAdapter();
        mDataBinding.rvRemote.setAdapter(remoteAdapter);
        remoteAdapter.setOnItemClickListener(this);
        // Plain item taps and taps on the ivRemoteDelete child both reach onItemClickCallback,
        // which tells them apart by view id.
        remoteAdapter.addChildClickViewIds(R.id.ivRemoteDelete);
        remoteAdapter.setEmptyView(R.layout.empty_list);
        remoteAdapter.setOnItemChildClickListener(this);
    }

    // Shows the remotes whose names are in the given list
    private void getRemote(List<String> list) {
        // Result order follows mIrRemoteList, not the room's list: remotes [TV, Fan] with names
        // ["Fan", "TV"] show TV, then Fan. A name listed twice adds its remote twice, and every
        // remote that shares a listed name is included.
        List<IrRemote> roomRemotes = new ArrayList<>();
        for (IrRemote r : mIrRemoteList) {
            for (String s : list) {
                if (r.name.equals(s)) {
                    roomRemotes.add(r);
                }
            }
        }
        remoteAdapter.setList(roomRemotes);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvRoomName) {
            // The dialog gets a freshly parsed copy of the rooms, so the bean it returns replaces
            // mBean rather than changing the old object.
            String strData = SPUtil.getString(mContext, "CLASS_RECORD", "");
            Type type = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(strData, type);
            new MyRoomDialog(mContext, mBean, new OnRoomSelectListener() {
                @Override
                public void onSelect(MyRecordBean bean) {
                    mBean = bean;
                    mDataBinding.tvRoomName.setText(getText(R.string.room_prefix) + mBean.getName());

                    if (mBean != null && mBean.getList() != null) {
                        getRemote(mBean.getList());
                    }
                }
            }, myRecordBeans).show();
        } else if (id == R.id.ivAdd) {
            // Stores the current room's name in the static RecordKeys.roomName before the category
            // screen starts, so mBean must be non-null here.
            RecordKeys.roomName = mBean.getName();
            startActivity(IrCategoryActivity.class);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        IrRemote bean = remoteAdapter.getItem(position);
        // A tap on the delete icon only opens the confirmation dialog and starts no screen.
        if (view.getId() == R.id.ivRemoteDelete) {
            showDelRemoteDialog(bean);
            return;
        }

        // Each branch sets the target activity's static isAdd to false and useBean to the tapped
        // remote before starting it. A category with no matching branch does nothing.
        if (remoteAdapter.getItem(position).categoryId == Category.AIR_CONDITIONER.getId()) {
            RemoteKtActivity.isAdd = false;
            RemoteKtActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteKtActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.TV.getId()) {
            RemoteDsActivity.isAdd = false;
            RemoteDsActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteDsActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.STB.getId()) {
            RemoteJdhActivity.isAdd = false;
            RemoteJdhActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteJdhActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.NET_BOX.getId()) {
            RemoteWlhzActivity.isAdd = false;
            RemoteWlhzActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteWlhzActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.DVD.getId()) {
            RemoteDvdActivity.isAdd = false;
            RemoteDvdActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteDvdActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.FAN.getId()) {
            RemoteFsActivity.isAdd = false;
            RemoteFsActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteFsActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.PROJECTOR.getId()) {
            RemoteTyyActivity.isAdd = false;
            RemoteTyyActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteTyyActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.AUDIO.getId()) {
            RemoteYxActivity.isAdd = false;
            RemoteYxActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteYxActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.LIGHT.getId()) {
            RemoteDActivity.isAdd = false;
            RemoteDActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteDActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.CLEANING_ROBOT.getId()) {
            RemoteJqrActivity.isAdd = false;
            RemoteJqrActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteJqrActivity.class);
        } else if (remoteAdapter.getItem(position).categoryId == Category.AIR_CLEANER.getId()) {
            RemoteJhqActivity.isAdd = false;
            RemoteJhqActivity.useBean = remoteAdapter.getItem(position);
            startActivity(RemoteJhqActivity.class);
        }
    }

    private void setData(List<MyRecordBean> list) {
        // The first stored room always becomes current on load. The list must be non-empty, which
        // every call from getClassData ensures.
        mBean = list.get(0);
        mDataBinding.tvRoomName.setText(getText(R.string.room_prefix) + mBean.getName());
        // The observer is tied to the view lifecycle owner. Each new database list replaces
        // mIrRemoteList and re-filters the grid for whichever room is current at that moment.
        IrRemoteDbHelper.getAllRemotes().observe(getViewLifecycleOwner(), irRemotes -> {
            mIrRemoteList = irRemotes;
            if(mBean==null)return;
            getRemote(mBean.getList());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is visible, each resume re-reads the stored records, so room changes
        // saved while it was away appear in the grid.
        if (!mHidden) {
            reloadRoomList();
        }
    }

    private void showDelRemoteDialog(IrRemote bean) {
        String ti = getString(R.string.dialog_tip_title);
        String msg = getString(R.string.remote_delete_message);
        // deleteRecord runs only when the user confirms.
        DialogUtil.asConfirm(getContext(), ti, msg, () -> deleteRecord(bean));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Room loading, and with it the database observer, starts here once the view exists,
        // because setData needs getViewLifecycleOwner.
        getClassData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_remote;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    // Refreshes the current room from the saved records
    private void reloadRoomList() {
        String strData = SPUtil.getString(getContext(), "CLASS_RECORD", "");
        if (!TextUtils.isEmpty(strData)) {
            Type type = new TypeToken<List<MyRecordBean>>() {
            }.getType();
            List<MyRecordBean> myRecordBeans = GsonUtils.fromJson(strData, type);
            // Nothing happens before setData has set mBean.
            if (myRecordBeans != null && myRecordBeans.size() > 0 && mBean != null) {
                for (MyRecordBean bean : myRecordBeans) {
                    // Rooms are matched by name. When no room matches, the old mBean is kept and
                    // its remotes are still reloaded.
                    if (bean.getName().equals(mBean.getName())) {
                        mBean = bean;
                        break;
                    }
                }
                getRemote(mBean.getList());
            }
        }
    }

}
