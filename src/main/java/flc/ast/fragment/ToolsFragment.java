package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.BrokenScreenActivity;
import flc.ast.activity.FaultyLightsActivity;
import flc.ast.activity.LevelerActivity;
import flc.ast.activity.NightlightActivity;
import flc.ast.activity.PoliceLightsActivity;
import flc.ast.databinding.FragmentToolsBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Grid of nine tools. Four of them ask for camera permission first; the rest open directly.
 */
public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {
    @Override
    public int onCreate() {
        return 2131427494;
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
        int id = v.getId();
        if (id == 2131231040) {
            startActivity(NightlightActivity.class);
        } else if (id == 2131231041) {
            // Camera tools go through StkPermissionHelper. The description joins a shared prefix
            // string with a tool-specific one. Each tool has its own callback class, built with
            // this fragment.
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(2131689726) + getString(2131690387))
                    .callback(new LevelToolCallback(this)).request();
        } else if (id == 2131231042) {
            startActivity(PoliceLightsActivity.class);
        } else if (id == 2131231043) {
            startActivity(BrokenScreenActivity.class);
        } else if (id == 2131231044) {
            startActivity(FaultyLightsActivity.class);
        } else if (id == 2131231045) {
            startActivity(LevelerActivity.class);
        } else if (id == 2131231046) {
            // Same permission flow as the tool above, with its own description and callback.
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(2131689726) + getString(2131689902))
                    .callback(new BackToolCallback(this)).request();
        } else if (id == 2131231047) {
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(2131689726) + getString(2131689909))
                    .callback(new ShakeToolCallback(this)).request();
        } else if (id == 2131231048) {
            StkPermissionHelper.permission("android.permission.CAMERA")
                    .reqPermissionDesc(getString(2131689726) + getString(2131689897))
                    .callback(new ElectricToolCallback(this)).request();
        }
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
