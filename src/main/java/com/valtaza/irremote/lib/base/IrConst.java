package com.valtaza.irremote.lib.base;

public class IrConst {
    /**
     * The side index of the brand list: A to Z, then "#" for names that start with anything else.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
}
