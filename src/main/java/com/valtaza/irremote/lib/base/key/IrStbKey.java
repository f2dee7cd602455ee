package com.valtaza.irremote.lib.base.key;

import java.util.List;

/**
 * Keys of a set-top box; the value is the key code the decoder looks up in the code file.
 */
public enum IrStbKey {
    POWER(0),
    UP(1),
    DOWN(2),
    VOL_ADD(3),
    VOL_MINUS(4),
    BACK(5),
    SIGNAL(6),
    MENU(7),
    PRE_PAGE(8),
    NEXT_PAGE(9);

    /** The digit keys follow the named ones: digit d has the code DIGIT_0 + d. */
    private static final int DIGIT_0 = 10;

    private final int value;

    IrStbKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The digit keys, the one at index d being digit d.
     */
    public static List<IrKeyValue> getKeyValues() {
        return IrKeyValue.digits(DIGIT_0);
    }
}
