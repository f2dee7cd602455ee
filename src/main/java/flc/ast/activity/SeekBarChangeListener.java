/*
 * Turns seek bar movement into a zoom change on one of two camera screens, chosen by the type
 * code. A type of 0 sends the progress to MirrorActivity, and any other value sends it to
 * TelescopeActivity.
 */
package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final int type;
    /**
     * Must be a MirrorActivity when type is 0 and a TelescopeActivity otherwise, or the cast in
     * onProgressChanged throws.
     */
    public final BaseAc activity;

    public SeekBarChangeListener(BaseAc ac, int type) {
        this.type = type;
        this.activity = ac;
    }

    private final void onSeekBarPressed(SeekBar seekBar) {

    }

    private final void onSeekBarReleased(SeekBar seekBar) {

    }

    private final void onSeekBarChanged(SeekBar seekBar) {

    }

    private final void onSeekBarIdle(SeekBar seekBar) {

    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so this runs for every change, both the user's drags and
        // progress set in code; the raw progress value is handed on unchanged.
        switch (type) {
            case 0: MirrorActivity.applyZoom((MirrorActivity)activity, progress); break;
            default: TelescopeActivity.applyZoom((TelescopeActivity)activity, progress); break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        switch (type) {
            case 0: break;
            default: break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        switch (type) {
            case 0: break;
            default: break;
        }
    }
}
