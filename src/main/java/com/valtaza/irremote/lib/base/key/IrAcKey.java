package com.valtaza.irremote.lib.base.key;

/**
 * Keys of an air conditioner; IrAcRemoteController turns each into a change of the AC state, which
 * is what the decoder encodes.
 */
public enum IrAcKey {
    POWER(0),
    MODE(1),
    TEMP_ADD(2),
    TEMP_MINUS(3),
    WIND_SPEED(4),
    SWEEP_WIND(5);

    private final int value;

    IrAcKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
