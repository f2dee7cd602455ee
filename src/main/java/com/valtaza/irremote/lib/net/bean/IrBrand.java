package com.valtaza.irremote.lib.net.bean;

import java.io.Serializable;

public class IrBrand extends IrBaseStatus implements Serializable {
    public int id;
    public String name;
    public int categoryId;

    /**
     * The letter the brand is filed under in the side index: the first letter of its name in upper
     * case, or "#" when the name does not start with a latin letter.
     */
    public String getPinYinFirstChar() {
        char first = name == null || name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
