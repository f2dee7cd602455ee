package app.callback;

import flc.ast.BaseAc;
import flc.ast.activity.FaultyLightsActivity;

/**
 * A delayed step of one screen, chosen by kind. Kind 8 steps FaultyLightsActivity's light and
 * posts itself again; kinds 11 RemoteDs, 13 RemoteFs, 14 RemoteJdh, 15 RemoteJhq, 16 RemoteJqr,
 * 18 RemoteTyy, 19 RemoteWlhz and 20 RemoteYx close the loading dialog shown while a remote is
 * saved.
 */
public final class DismissDelayRunnable implements Runnable {
    /**
     * Time between two steps of the flickering light, once the first one has come.
     */
    public static final long FLICKER_STEP_MS = 500L;

    public final int kind;
    public final Object target;

    public DismissDelayRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                FaultyLightsActivity activity = (FaultyLightsActivity) target;
                FaultyLightsActivity.lightsStartChange(activity);
                // The same instance is posted again, so the screen's removeCallbacks in onPause
                // stops the whole sequence.
                FaultyLightsActivity.getHandler(activity).postDelayed(this, FLICKER_STEP_MS);
                return;
            }
            default:
                ((BaseAc<?>) target).dismissDialog();
                return;
        }
    }
}
