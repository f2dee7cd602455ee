/*
 * Camera viewfinder with a zoom slider and an overlay that cycles through three looks. The
 * slider's 0–100 progress becomes a camera zoom between 0.0 and 1.0 in setZoom. Each switchView
 * tap steps mBgState 0 → 1 → 2 → 0, changing the overlay's image and visibility.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.SeekBar;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTelescopeBinding;

public class TelescopeActivity extends BaseAc<ActivityTelescopeBinding> {

    private static final int MIN_ZOOM = 0;
    /**
     * MIN_ZOOM is 0 and the span is 100, so the mapping below is the identity: progress 40 gives
     * zoomValue 40.
     */
    private static final int MAX_ZOOM = 100;//缩放值范围0-100%
    /**
     * 0 hides the overlay; 1 and 2 show it with different images.
     */
    private int mBgState = 0;


    @Override
    public int onCreate() {
        return R.layout.activity_telescope;
    }

    @Override
    public void initData() {
        mDataBinding.zoomSeekBar.setMax(MAX_ZOOM);
        mDataBinding.zoomSeekBar.setProgress(0);
        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Multiplying before dividing keeps integer precision: progress 37 gives 0 + 37 *
                // 100 / 100 = 37.
                int zoomValue = (MIN_ZOOM + progress * (MAX_ZOOM - MIN_ZOOM) / 100); // 映射到[MIN_ZOOM, MAX_ZOOM]区间
                setZoom(zoomValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        // The capture view acts as the back button on this screen.
        mDataBinding.captureView.setOnClickListener(v -> goBack(v));
        mDataBinding.setClickListener(this);
        // Ties the camera view to this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
    }

    @Override
    public boolean setDark() {
        return false;
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.switchView) {
            if (mBgState == 0) {
                mDataBinding.flashView.setVisibility(View.VISIBLE);
                mDataBinding.flashView.setImageResource(R.drawable.flc_out_d_10);
                mBgState = 1;
            } else if (mBgState == 1) {
                mDataBinding.flashView.setVisibility(View.VISIBLE);
                mDataBinding.flashView.setImageResource(R.drawable.flc_out_b_10);
                mBgState = 2;
            } else if (mBgState == 2) {
                mDataBinding.flashView.setVisibility(View.INVISIBLE);
                mDataBinding.flashView.setImageResource(R.drawable.flc_out_d_10);
                mBgState = 0;
            }
        }
    }

    // 手动设置缩放级别
    private void setZoom(int zoomValue) {
        // Dividing by 100.0f forces float division; zoomValue 40 gives 0.4f.
        float zoom = zoomValue / 100.0f; // 缩放值的范围是[0.0, 1.0]
        mDataBinding.cameraView.setZoom(zoom);
        // Called from onProgressChanged with the value the bar already holds, so the listener is
        // not triggered again.
        mDataBinding.zoomSeekBar.setProgress(zoomValue);
    }
}
