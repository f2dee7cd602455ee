package com.valtaza.irremote.lib.base;

import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

/**
 * An air conditioner's remote: it keeps the AC state, changes it by each key and sends the whole
 * state, then tells the listener.
 */
public class IrAcRemoteController extends IrComRemoteController {
    /** The temperature is an offset from 16 °C: 0 to 14 is 16 to 30 °C. */
    private static final int TEMP_MAX = 14;
    private static final Constants.ACMode[] MODES = Constants.ACMode.values();
    private static final Constants.ACWindSpeed[] SPEEDS = Constants.ACWindSpeed.values();

    private final ACStatus mStatus = new ACStatus();
    private AcStatusListener mListener;

    private IrAcRemoteController(IrRemote remote, String filePath) {
        super(remote, filePath);
        // off, cooling at 26 °C, automatic wind speed, no swing
        mStatus.setAcPower(Constants.ACPower.POWER_OFF.getValue());
        mStatus.setAcMode(Constants.ACMode.MODE_COOL.getValue());
        mStatus.setAcTemp(10);
        mStatus.setAcWindSpeed(Constants.ACWindSpeed.SPEED_AUTO.getValue());
        mStatus.setAcWindDir(Constants.ACSwing.SWING_OFF.getValue());
    }

    /**
     * @return null when the index's code file has not been downloaded
     */
    public static IrAcRemoteController create(IrRemoteIndex index) {
        return create(toRemote(index));
    }

    /**
     * @return null when the remote's code file is not on the device
     */
    public static IrAcRemoteController create(IrRemote remote) {
        String path = codeFile(remote);
        return path == null ? null : new IrAcRemoteController(remote, path);
    }

    public void setListener(AcStatusListener listener) {
        mListener = listener;
    }

    /**
     * POWER switches on and off; while the AC is off the other keys do nothing. MODE and WIND_SPEED
     * step round their values, TEMP_ADD and TEMP_MINUS stop at 30 and 16 °C, SWEEP_WIND turns the
     * swing on and off.
     */
    @Override
    public void handleIrKey(int keyCode) {
        int on = Constants.ACPower.POWER_ON.getValue();
        int off = Constants.ACPower.POWER_OFF.getValue();
        if (keyCode == IrAcKey.POWER.getValue()) {
            mStatus.setAcPower(mStatus.getAcPower() == on ? off : on);
        } else if (mStatus.getAcPower() != on) {
            return;
        } else if (keyCode == IrAcKey.MODE.getValue()) {
            mStatus.setAcMode(MODES[(mStatus.getAcMode() + 1) % MODES.length].getValue());
        } else if (keyCode == IrAcKey.TEMP_ADD.getValue()) {
            mStatus.setAcTemp(Math.min(mStatus.getAcTemp() + 1, TEMP_MAX));
        } else if (keyCode == IrAcKey.TEMP_MINUS.getValue()) {
            mStatus.setAcTemp(Math.max(mStatus.getAcTemp() - 1, 0));
        } else if (keyCode == IrAcKey.WIND_SPEED.getValue()) {
            mStatus.setAcWindSpeed(SPEEDS[(mStatus.getAcWindSpeed() + 1) % SPEEDS.length].getValue());
        } else if (keyCode == IrAcKey.SWEEP_WIND.getValue()) {
            int swingOn = Constants.ACSwing.SWING_ON.getValue();
            mStatus.setAcWindDir(mStatus.getAcWindDir() == swingOn ? Constants.ACSwing.SWING_OFF.getValue() : swingOn);
        }
        send(keyCode, mStatus, keyCode == IrAcKey.SWEEP_WIND.getValue() ? 1 : 0);
        if (mListener != null) {
            mListener.onAcStatusChanged(mStatus);
        }
    }
}
