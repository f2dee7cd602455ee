/*
 * Flashes the whole screen red and blue, and tapping the light image goes back. The runnable runs
 * on the main looper, where it recolours the root view, flips isRed and reposts itself. onResume
 * starts the loop, and onPause removes pending posts so the flashing stops while the screen is
 * hidden.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPoliceLightsBinding;

public class PoliceLightsActivity extends BaseAc<ActivityPoliceLightsBinding> {

    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Starts true, so the first tick paints red.
     */
    private boolean isRed = true;

    @Override
    public int onCreate() {
        return R.layout.activity_police_lights;
    }

    @Override
    public void initView() {
        mDataBinding.lightImage.setOnClickListener(view -> onBackPressed());

        mHandler = new Handler(Looper.getMainLooper());
        // Alternates the light colour and reschedules itself
        mRunnable = new Runnable() {
            @Override
            public void run() {
                mDataBinding.getRoot().setBackgroundColor(isRed ? Color.RED : Color.BLUE);
                isRed = !isRed;
                // Each colour lasts 500 ms, so one full red–blue cycle takes one second.
                mHandler.postDelayed(this, 500);
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending post ends the self-reposting loop. onResume restarts it, and the
        // colour resumes from the current value of isRed.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        mHandler.post(mRunnable);
    }

}
