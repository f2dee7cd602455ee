package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a light; the value is the key code the decoder looks up in the code file.
 */
public enum IrLightKey {
    POWER(0),
    BRIGHT_ADD(1),
    BRIGHT_MINUS(2),
    BACK(3),
    MENU(4),
    HOME(5),
    COLOR0(6),
    COLOR1(7),
    COLOR2(8),
    COLOR3(9),
    COLOR4(10);

    private final int value;

    IrLightKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
