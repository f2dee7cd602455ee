/*
 * Lists saved network debug entries for one of four modes picked by the static type field: 0 TCP
 * server, 1 TCP client, 2 UDP server, 3 UDP client. The user can add, open or delete entries.
 * onResume sets the title and reloads the list for the mode from AppSpUtils, showing the empty
 * text when nothing is stored. Tapping a row passes the entry to the matching session screen
 * through its static debugBean field. The delete icon records the row and asks for confirmation,
 * and delete then rewrites the stored JSON list and reloads it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.CallbackRouter;
import app.dispatch.ClickDispatcher;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DebugAdapter;
import flc.ast.bean.MyDebugBean;
import flc.ast.databinding.ActivityDebugBinding;
import app.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;

public class DebugActivity extends BaseAc<ActivityDebugBinding> {

    /**
     * Mode selector read on every resume, delete and row tap. It must be set before this screen
     * starts, and values outside 0–3 leave the title and list untouched.
     */
    public static int type;

    private DebugAdapter debugAdapter;
    /**
     * Rows currently shown. Each load replaces it with the list AppSpUtils returns, so delete
     * removes from the same list it then saves.
     */
    private List<MyDebugBean> listShow = new ArrayList<>();
    /**
     * Row index captured when the delete icon is tapped, and used by delete after the user
     * confirms.
     */
    private int selPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Back goes through a ClickDispatcher, while the add button uses this activity as listener
        // and is handled in onClickCallback.
        mDataBinding.ivDebugBack.setOnClickListener(new ClickDispatcher(this, 9));
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.rvDebug.setLayoutManager(new LinearLayoutManager(mContext));
        debugAdapter = new DebugAdapter();
        mDataBinding.rvDebug.setAdapter(debugAdapter);
        // Only the delete icon inside a row is registered for child clicks; a tap elsewhere in the
        // row reaches onItemClickCallback.
        debugAdapter.addChildClickViewIds(R.id.ivDelete);
        debugAdapter.setOnItemChildClickListener(this);
        debugAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume rather than once in initData keeps the list current whenever
        // this screen comes back to the front.
        if (type == 0) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.tcp_server_title));
            getTcpServerData();
        } else if (type == 1) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.tcp_client_title));
            getTcpClientData();
        } else if (type == 2) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.udp_server_title));
            getUdpServerData();
        } else if (type == 3) {
            mDataBinding.tvDebugTitle.setText(getString(R.string.udp_client_title));
            getUdpClientData();
        }
    }

    private void getTcpServerData() {
        // The four loaders share this shape. Each clears the old list and fetches the stored list
        // for the mode, then shows it, or hides it and shows the empty text when the result is
        // null or empty.
        if (listShow != null) {
            listShow.clear();
        }
        listShow = AppSpUtils.getTcpServerList();
        if (listShow != null && listShow.size() != 0) {
            debugAdapter.setList(listShow);
            mDataBinding.rvDebug.setAdapter(debugAdapter);
            mDataBinding.rvDebug.setVisibility(View.VISIBLE);
            mDataBinding.tvDebugEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDebug.setVisibility(View.GONE);
            mDataBinding.tvDebugEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getTcpClientData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = AppSpUtils.getTcpClientList();
        if (listShow != null && listShow.size() != 0) {
            debugAdapter.setList(listShow);
            mDataBinding.rvDebug.setAdapter(debugAdapter);
            mDataBinding.rvDebug.setVisibility(View.VISIBLE);
            mDataBinding.tvDebugEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDebug.setVisibility(View.GONE);
            mDataBinding.tvDebugEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getUdpServerData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = AppSpUtils.getUdpServerList();
        if (listShow != null && listShow.size() != 0) {
            debugAdapter.setList(listShow);
            mDataBinding.rvDebug.setAdapter(debugAdapter);
            mDataBinding.rvDebug.setVisibility(View.VISIBLE);
            mDataBinding.tvDebugEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDebug.setVisibility(View.GONE);
            mDataBinding.tvDebugEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getUdpClientData() {
        if (listShow != null) {
            listShow.clear();
        }
        listShow = AppSpUtils.getUdpClientList();
        if (listShow != null && listShow.size() != 0) {
            debugAdapter.setList(listShow);
            mDataBinding.rvDebug.setAdapter(debugAdapter);
            mDataBinding.rvDebug.setVisibility(View.VISIBLE);
            mDataBinding.tvDebugEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDebug.setVisibility(View.GONE);
            mDataBinding.tvDebugEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAdd) {
            // The add screen gets the current mode through its static field, which is set before
            // the start call.
            AddDebugActivity.type = type;
            startActivity(AddDebugActivity.class);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            // Saved here because the confirm dialog answers later; delete reads this index then.
            selPosition = position;
            showDeleteDialog();
        }
    }

    private void showDeleteDialog() {
        // Nothing is removed here; removal happens in delete, which is reached only through the
        // static confirmDelete.
        DialogUtil.asConfirm(this, getString(R.string.dialog_tip_title), getString(R.string.debug_delete_message), new CallbackRouter(this, 11));
    }

    private void delete() {
        // Removes the row from the in-memory list, saves what remains as Gson JSON under the key
        // for the current mode, then reloads from storage so the view matches what was saved.
        // Example: with three entries, deleting position 1 leaves two entries saved and shown.
        listShow.remove(selPosition);
        if (type == 0) {
            AppSpUtils.sp.put("key_tcp_server_list", GsonUtils.toJson(listShow));
            getTcpServerData();
        } else if (type == 1) {
            AppSpUtils.sp.put("key_tcp_client_list", GsonUtils.toJson(listShow));
            getTcpClientData();
        } else if (type == 2) {
            AppSpUtils.sp.put("key_udp_server_list", GsonUtils.toJson(listShow));
            getUdpServerData();
        } else if (type == 3) {
            AppSpUtils.sp.put("key_udp_client_list", GsonUtils.toJson(listShow));
            getUdpClientData();
        }
        ToastUtils.showShort(getString(R.string.delete_success));
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    /**
     * Static entry points let code outside the class reach the private handleBack and delete.
     */
    public static void onBackClick(DebugActivity activity, View view) {
        activity.handleBack(view);
    }

    public static void confirmDelete(DebugActivity activity) {
        activity.delete();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped entry is handed to the session screen for the mode through its static
        // debugBean field before that screen starts.
        if (type == 0) {
            TcpServerActivity.debugBean = debugAdapter.getItem(position);
            startActivity(TcpServerActivity.class);
        } else if (type == 1) {
            TcpClientActivity.debugBean = debugAdapter.getItem(position);
            startActivity(TcpClientActivity.class);
        } else if (type == 2) {
            UdpServerActivity.debugBean = debugAdapter.getItem(position);
            startActivity(UdpServerActivity.class);
        } else if (type == 3) {
            UdpClientActivity.debugBean = debugAdapter.getItem(position);
            startActivity(UdpClientActivity.class);
        }
    }
}
