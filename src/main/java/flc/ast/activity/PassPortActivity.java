/*
 * Lets the user pick a passport photo, keep its path across launches, and copy the image to public
 * storage. mPassPortPath is the shared state. initData loads it from the "content" preference,
 * setPassPortPath sets it after a pick, save writes it back, and copy exports the file it names.
 * Tapping the image requests image access through PassPortPermissionCallback.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPassPortBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PassPortActivity extends BaseAc<ActivityPassPortBinding> {

    /**
     * Null or empty means no photo has been chosen. The copy and save branches both check for
     * this.
     */
    private String mPassPortPath;

    /** The photo just picked (CallbackRouter kind 13); the save and copy buttons work on it. */
    public static void setPassPortPath(PassPortActivity activity, String path) {
        activity.mPassPortPath = path;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pass_port;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        getStartEvent5(mDataBinding.bottomLayout);

        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.passPortImage.setOnClickListener(this);
        mDataBinding.copyButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A stored path restores the preview and reveals the tip views. Without a stored path,
        // those views keep their layout visibility.
        if (!TextUtils.isEmpty(SPUtils.getInstance("").getString("content"))) {
            mPassPortPath = SPUtils.getInstance("").getString("content");
            Glide.with(mContext).load(SPUtils.getInstance("").getString("content")).into(mDataBinding.passPortImage);
            mDataBinding.tipLayout.setVisibility(View.VISIBLE);
            mDataBinding.tipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap passes the fast-click guard first. The back icon is handled here, and all
        // other views go to the base class's click handling.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.backIcon) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.passPortImage) {
            StkPermissionHelper
                .permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.perm_storage_hint))
                .callback(new PassPortPermissionCallback(this))
                .request();
        } else if (id == R.id.copyButton) {
            if (TextUtils.isEmpty(mPassPortPath)) {
                ToastUtils.showShort(R.string.passport_select_hint);
                return;
            }
            // Copying needs a chosen path. The export works on the file that mPassPortPath names
            // at the moment of the tap.
            FileP2pUtil.copyPrivateImgToPublic(mContext, mPassPortPath);
            ToastUtils.showShort(R.string.save_success);
        } else if (id == R.id.saveButton) {
            if (!TextUtils.isEmpty(mPassPortPath)) {
                // Stores the path under "content", which is the key initData reads on the next
                // launch.
                SPUtils.getInstance("").put("content", mPassPortPath);
                ToastUtils.showShort(R.string.passport_save_success);
            } else {
                ToastUtils.showShort(R.string.passport_save_failed);
            }
        }
    }
}
