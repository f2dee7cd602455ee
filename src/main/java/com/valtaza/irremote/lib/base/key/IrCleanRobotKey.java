package com.valtaza.irremote.lib.base.key;

/**
 * Keys of a cleaning robot; the value is the key code the decoder looks up in the code file.
 */
public enum IrCleanRobotKey {
    POWER(0),
    FRONT(1),
    REAR(2),
    LEFT(3),
    RIGHT(4),
    ADD(5),
    MINUS(6),
    AUTO(7),
    SPEED(8),
    TIMING(9),
    RESERVE(10),
    FIXED_POINT(11),
    RECHARGE(12),
    QI_TING(13);

    private final int value;

    IrCleanRobotKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
