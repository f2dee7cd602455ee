package com.valtaza.irremote.lib.base.key;

/**
 * Keys of an air purifier; the value is the key code the decoder looks up in the code file.
 */
public enum IrAirCleanKey {
    POWER(0),
    UP(1),
    DOWN(2),
    LEFT(3),
    RIGHT(4),
    ADD(5),
    MINUS(6),
    AUTO(7),
    STRONG(8),
    WIND_POWER(9),
    TIMING(10),
    ION(11),
    LIGHT(12),
    MODE(13);

    private final int value;

    IrAirCleanKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
