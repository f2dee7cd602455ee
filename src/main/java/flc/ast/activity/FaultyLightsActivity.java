/*
 * Shows a flickering light picture and a back button. Each resume schedules a DismissDelayRunnable
 * on a main-thread Handler to run after ten seconds, and each pause cancels it so it never fires
 * while the screen is hidden. lightsStartChange and getHandler are static entry points that let
 * outside code advance the picture and reach the shared handler.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callback.DismissDelayRunnable;
import app.dispatch.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFaultyLightsBinding;

public class FaultyLightsActivity extends BaseAc<ActivityFaultyLightsBinding> {

    /**
     * Next state to show, kept at 0, 1 or 2. It starts at 0, so the first change shows
     * ic_faulty_light_1.
     */
    private int mLightsState = 0;
    private Runnable mSwitchRunnable;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean setDark() {
        return false;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_faulty_lights;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new runnable is made on each resume; keeping it in a field lets onPause remove this
        // exact instance.
        mSwitchRunnable = new DismissDelayRunnable(this, 8);
        mHandler.postDelayed(mSwitchRunnable, 10000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSwitchRunnable != null) {
            mHandler.removeCallbacks(mSwitchRunnable);
        }
    }

    @Override
    public void initData() {

    }

    public static void onBackClick(FaultyLightsActivity activity, View view) {
        activity.handleBack(view);
    }

    public static Handler getHandler(FaultyLightsActivity activity) {
        return activity.mHandler;
    }

    private void handleBack(View v) {
        onBackPressed();
    }

    public static void lightsStartChange(FaultyLightsActivity activity) {
        activity.switchLightState();
    }

    // Cycles the light image through three states
    private void switchLightState() {
        // The image set is one ahead of the stored state: state 0 shows image 1 and moves to 1,
        // while state 2 shows image 3 and wraps to 0.
        if (mLightsState == 0) {
            mDataBinding.lightImage.setImageResource(R.drawable.ic_faulty_light_1);
            mLightsState = 1;
        } else if (mLightsState == 1) {
            mDataBinding.lightImage.setImageResource(R.drawable.ic_faulty_light_2);
            mLightsState = 2;
        } else if (mLightsState == 2) {
            mDataBinding.lightImage.setImageResource(R.drawable.ic_faulty_light_3);
            mLightsState = 0;
        }
    }
}
