package com.valtaza.irremote.lib.base.key;

/**
 * Keys of an audio system; the value is the key code the decoder looks up in the code file.
 */
public enum IrAudioKey {
    POWER(0),
    UP(1),
    DOWN(2),
    VOL_ADD(3),
    VOL_MINUS(4),
    OK(5),
    BACK(6),
    MENU(7),
    HOME(8);

    private final int value;

    IrAudioKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
