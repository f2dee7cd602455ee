package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a network box; the value is the key code the decoder looks up in the code file.
 */
public enum IrNetBoxKey {
    POWER(0),
    UP(1),
    DOWN(2),
    VOL_ADD(3),
    VOL_MINUS(4),
    MENU(5),
    HOME(6);

    private final int value;

    IrNetBoxKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
