/*
 * Runs once the permission request made from the passport screen is granted. It prepares the
 * shared picture-selection settings for a single pick and opens the picture picker from that
 * screen. The pick result goes to a CallbackRouter built with this callback and code 13.
 */
package flc.ast.activity;

import android.content.Intent;

import com.valtaza.picselect.activity.PictureSelectActivity;

import app.callback.CallbackRouter;
import selectconfig.PictureSelectMainUtil;
import selector.ActivityHolder;

import java.lang.ref.WeakReference;

import stark.common.basic.utils.StkPermissionHelper;

public final class PassPortPermissionCallback extends StkPermissionHelper.ACallback {

    public final PassPortActivity activity;

    public PassPortPermissionCallback(PassPortActivity passPortActivity) {
        this.activity = passPortActivity;
    }

    @Override
    public final void onGranted() {
        // The screen is held through a weak reference, and getActivity supplies both the intent's
        // context and the activity that starts it.
        ActivityHolder holder = new ActivityHolder();
        holder.activityRef = new WeakReference<>(activity);

        // Double-checked creation under the class lock, so concurrent callers end up sharing one
        // settings instance.
        if (PictureSelectMainUtil.instance == null) {
            synchronized (PictureSelectMainUtil.class) {
                if (PictureSelectMainUtil.instance == null) {
                    PictureSelectMainUtil.instance = new PictureSelectMainUtil(0);
                }
            }
        }
        // 先重置选择配置，再设置本次选择参数
        PictureSelectMainUtil defaultConfig = PictureSelectMainUtil.instance;
        defaultConfig.mode = 3;
        defaultConfig.maxCount = 9;
        defaultConfig.listener = null;
        // Both variables refer to the same shared instance, so these values overwrite the defaults
        // just written: mode 1 with at most one picture.
        PictureSelectMainUtil selectConfig = PictureSelectMainUtil.instance;
        selectConfig.mode = 1;
        selectConfig.maxCount = 1;
        // Replaces the null listener set above, so the pick result reaches this callback through
        // the router with code 13.
        selectConfig.listener = new CallbackRouter(this, 13);

        Intent intent = new Intent(holder.getActivity(), PictureSelectActivity.class);
        holder.getActivity().startActivity(intent);
    }

}
