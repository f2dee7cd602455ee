package com.valtaza.irremote.lib.base;

/**
 * Remote categories, numbered as the IRext service numbers them.
 */
public enum Category {
    AIR_CONDITIONER(1),
    TV(2),
    STB(3),
    NET_BOX(4),
    IPTV(5),
    DVD(6),
    FAN(7),
    PROJECTOR(8),
    AUDIO(9),
    LIGHT(10),
    CLEANING_ROBOT(12),
    AIR_CLEANER(13),
    DYSON(14);

    private final int id;

    Category(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Never null: an id without a constant (such as 11, the IRext "BSTB") gives AIR_CONDITIONER, the
     * category the icon switches fall back to.
     */
    public static Category getCategory(int id) {
        for (Category category : values()) {
            if (category.id == id) {
                return category;
            }
        }
        return AIR_CONDITIONER;
    }
}
