/*
 * Builds a lookup table from each Constants.ACWindSpeed ordinal to a switch branch number: low
 * maps to 1, medium to 2 and high to 3, and any other speed stays 0.
 */
package com.valtaza.irremote.lib.ui;

import net.irext.decode.sdk.utils.Constants;

// 风速枚举到 switch 分支序号的映射
public abstract class IrAcWindSpeedMap {
    public static final int[] $SwitchMap$net$irext$decode$sdk$utils$Constants$ACWindSpeed = new int[Constants.ACWindSpeed.values().length];

    static {
        // Each entry sits in its own try, so a speed constant missing from the library only leaves
        // its slot at 0 instead of failing class setup.
        try {
            $SwitchMap$net$irext$decode$sdk$utils$Constants$ACWindSpeed[Constants.ACWindSpeed.SPEED_LOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$irext$decode$sdk$utils$Constants$ACWindSpeed[Constants.ACWindSpeed.SPEED_MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$net$irext$decode$sdk$utils$Constants$ACWindSpeed[Constants.ACWindSpeed.SPEED_HIGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
