package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a fan; the value is the key code the decoder looks up in the code file.
 */
public enum IrFanKey {
    POWER(0),
    UP(1),
    DOWN(2),
    LEFT(3),
    RIGHT(4),
    OK(5),
    BACK(6),
    MENU(7),
    HOME(8),
    WIND_ADD(9),
    WIND_MINUS(10),
    WIND_CAT(11),
    WIND_POWER(12),
    SHAKE(13);

    private final int value;

    IrFanKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
