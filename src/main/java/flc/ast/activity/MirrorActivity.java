/*
 * Turns the front camera into a live mirror whose zoom follows a seek bar. initView binds the
 * camera and the back image, and initData sets the bar's range. Each progress change then goes
 * through setZoom, which scales the progress into the camera's fractional zoom.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMirrorBinding;

public class MirrorActivity extends BaseAc<ActivityMirrorBinding> {

    /**
     * These are the integer bounds of the seek bar. MAX_ZOOM is also the divisor that turns
     * progress into a zoom factor from 0 to 1.
     */
    private static final int MIN_ZOOM = 0;
    private static final int MAX_ZOOM = 100;

    @Override
    public int onCreate() {
        return R.layout.activity_mirror;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(view -> onBackPressed());
        mDataBinding.setClickListener(this);
        // Binds the camera to this activity's lifecycle, so the preview opens and closes with the
        // screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.setFacing(Facing.FRONT);
    }

    @Override
    public void initData() {
        mDataBinding.seekBar.setMax(MAX_ZOOM);
        mDataBinding.seekBar.setProgress(MIN_ZOOM);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setZoom(int zoom) {
        // Float division maps progress onto 0..1, so progress 25 gives 25 / 100f = 0.25. Plain int
        // division would give 0 for every value below 100.
        mDataBinding.cameraView.setZoom(zoom / (float) MAX_ZOOM);
        mDataBinding.seekBar.setProgress(zoom);
    }

    @Override
    public boolean setDark() {
        return false;
    }
}
