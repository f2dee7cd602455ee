package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a projector; the value is the key code the decoder looks up in the code file.
 */
public enum IrProjKey {
    POWER(0),
    UP(1),
    DOWN(2),
    VOL_ADD(3),
    VOL_MINUS(4),
    OK(5),
    BACK(6),
    MENU(7),
    HOME(8),
    ENLARGE(9),
    ZOOM_OUT(10);

    private final int value;

    IrProjKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
