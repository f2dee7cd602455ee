/*
 * Serves as a menu of device tools. Each tapped icon either starts its activity directly or, for
 * the four camera-based tools, first requests the camera permission. Each request carries a
 * description built from a shared prefix string plus a string for that tool. It also hands this
 * fragment to a callback object that receives the permission result. initView registers the
 * fragment as the click listener on all nine icons, which is how taps reach onClickCallback.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.BrokenScreenActivity;
import flc.ast.activity.FaultyLightsActivity;
import flc.ast.activity.LevelerActivity;
import flc.ast.activity.NightlightActivity;
import flc.ast.activity.PoliceLightsActivity;
import flc.ast.databinding.FragmentToolsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivToolsAmbilight.setOnClickListener(this);
        mDataBinding.ivToolsLevel.setOnClickListener(this);
        mDataBinding.ivToolsRail.setOnClickListener(this);
        mDataBinding.ivToolsCrack.setOnClickListener(this);
        mDataBinding.ivToolsLight.setOnClickListener(this);
        mDataBinding.ivToolsLevel2.setOnClickListener(this);
        mDataBinding.ivToolsBack.setOnClickListener(this);
        mDataBinding.ivToolsShake.setOnClickListener(this);
        mDataBinding.ivToolsElectric.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // An id matching none of the nine branches is ignored.
        int id = v.getId();
        if (id == R.id.ivToolsLight) {
            startActivity(NightlightActivity.class);
        } else if (id == R.id.ivToolsLevel) {
            // The request is built fluently and sent only by request(). What happens after the
            // permission is granted or denied is left to the callback object, which holds this
            // fragment.
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.perm_camera_prefix) + getString(R.string.perm_camera_wifi_scan))
                    .callback(new WifiScanToolCallback(this)).request();
        } else if (id == R.id.ivToolsRail) {
            startActivity(PoliceLightsActivity.class);
        } else if (id == R.id.ivToolsCrack) {
            startActivity(BrokenScreenActivity.class);
        } else if (id == R.id.ivToolsAmbilight) {
            startActivity(FaultyLightsActivity.class);
        } else if (id == R.id.ivToolsLevel2) {
            startActivity(LevelerActivity.class);
        } else if (id == R.id.ivToolsBack) {
            // Like the branch above, this tool and the next two differ only in their description
            // string and callback class.
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.perm_camera_prefix) + getString(R.string.perm_camera_ruler))
                    .callback(new RulerToolCallback(this)).request();
        } else if (id == R.id.ivToolsShake) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.perm_camera_prefix) + getString(R.string.perm_camera_mirror))
                    .callback(new MirrorToolCallback(this)).request();
        } else if (id == R.id.ivToolsElectric) {
            StkPermissionHelper.permission(Manifest.permission.CAMERA)
                    .reqPermissionDesc(getString(R.string.perm_camera_prefix) + getString(R.string.perm_camera_telescope))
                    .callback(new TelescopeToolCallback(this)).request();
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
