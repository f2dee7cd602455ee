/*
 * Menu screen for TCP debugging: tapping the server or client panel stores a mode in
 * DebugActivity's static type and opens DebugActivity with that mode already set.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTcpBinding;

public class TcpActivity extends BaseAc<ActivityTcpBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_tcp;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        getStartEvent5(mDataBinding.bottomLayout);

        mDataBinding.backImage.setOnClickListener(v -> goBack(v));

        // Registers this activity as the layout binding's click handler, so panel taps reach
        // onClickCallback.
        mDataBinding.setClick(this);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        // The static type is set before each launch. The server panel uses 0 and the client panel
        // uses 1.
        if (v == mDataBinding.serverPanel) {
            DebugActivity.type = 0;
            startActivity(DebugActivity.class);
        } else if (v == mDataBinding.clientPanel) {
            DebugActivity.type = 1;
            startActivity(DebugActivity.class);
        }
    }

}
