package com.valtaza.irremote.lib.base.key;

import java.util.ArrayList;
import java.util.List;

/**
 * A key code that has no constant of its own, such as a digit key.
 */
public class IrKeyValue {
    public final int value;

    private IrKeyValue(int value) {
        this.value = value;
    }

    /**
     * The ten digit keys whose codes run from digit0's on; the one at index d is digit d.
     */
    static List<IrKeyValue> digits(int digit0) {
        List<IrKeyValue> keys = new ArrayList<>();
        for (int digit = 0; digit <= 9; digit++) {
            keys.add(new IrKeyValue(digit0 + digit));
        }
        return keys;
    }
}
