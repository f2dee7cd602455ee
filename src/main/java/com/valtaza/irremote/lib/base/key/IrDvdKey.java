package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a DVD player; the value is the key code the decoder looks up in the code file.
 */
public enum IrDvdKey {
    POWER(0),
    UP(1),
    DOWN(2),
    VOL_ADD(3),
    VOL_MINUS(4),
    MENU(5),
    OUT(6),
    PLAY(7),
    PAUSE(8),
    FAST_FORWARD(9),
    PLAY_BACK(10);

    private final int value;

    IrDvdKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
