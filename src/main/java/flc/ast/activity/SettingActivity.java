/*
 * Shows a settings screen with one toggle bound to the stored personal-recommend flag from
 * MoreUiUtil. initView copies the flag into hasSwitch and into the switch's selected state.
 * onClick either closes the screen or inverts the flag, then updates the switch, shows a toast and
 * writes the new value back.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

import stark.common.basic.event.EventStatProxy;

public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Cached copy of the flag. It must match the switch's selected state, because each tap inverts
     * this copy rather than rereading storage.
     */
    private boolean hasSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);

        hasSwitch = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSettingSwitch.setSelected(hasSwitch);
        mDataBinding.ivSettingBack.setOnClickListener(this);
        mDataBinding.ivSettingSwitch.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingBack:
                finish();
                break;
            case R.id.ivSettingSwitch:
                // Inverting first means the switch, the toast and the store all get the new value:
                // off becomes on, the switch turns selected and cr_result_tip2 is shown.
                hasSwitch = !hasSwitch;
                mDataBinding.ivSettingSwitch.setSelected(hasSwitch);
                ToastUtils.showShort(hasSwitch ? R.string.cr_result_tip2 : R.string.cr_result_tip1);
                MoreUiUtil.setPersonalRecommendOpened(hasSwitch);
                break;
        }
    }
}
