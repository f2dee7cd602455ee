/*
 * Menu screen for UDP debugging: the server and client panels store mode 2 or 3 in DebugActivity's
 * static type and then open DebugActivity.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityUdpBinding;

public class UdpActivity extends BaseAc<ActivityUdpBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_udp;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layoutTop);
        getStartEvent5(mDataBinding.layoutBottom);

        mDataBinding.imageBack.setOnClickListener(v -> goBack(v));

        // Registers this activity as the layout binding's click handler, so panel taps reach
        // onClickCallback.
        mDataBinding.setClickListener(this);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        // serverPanel sets type 2 and clientPanel sets type 3, following the TCP screen's 0 and 1.
        // The static type is set before launch.
        if (v == mDataBinding.serverPanel) {
            DebugActivity.type = 2;
            startActivity(DebugActivity.class);
        } else if (v == mDataBinding.clientPanel) {
            DebugActivity.type = 3;
            startActivity(DebugActivity.class);
        }
    }

}
