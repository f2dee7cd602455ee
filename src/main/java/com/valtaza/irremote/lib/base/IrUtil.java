package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IrUtil {

    /**
     * Where the code file of a remote index is kept once downloaded (app files, folder "irext").
     */
    public static String generateRemoteIdxFilePath(String remoteMap, int id) {
        File dir = new File(Utils.getApp().getFilesDir(), "irext");
        return new File(dir, remoteMap + "_" + id + ".bin").getAbsolutePath();
    }

    /**
     * @return the device's IR emitter service, or null when the device has none
     */
    static ConsumerIrManager getIrManager() {
        ConsumerIrManager manager = (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
        return manager != null && manager.hasIrEmitter() ? manager : null;
    }

    public static boolean isSupportIr() {
        return getIrManager() != null;
    }

    /**
     * The brands whose name contains the keyword, ignoring case; all of them for an empty keyword.
     */
    public static List<IrBrand> getSearchBrand(List<IrBrand> brands, String keyword) {
        List<IrBrand> result = new ArrayList<>();
        if (brands == null) {
            return result;
        }
        String lower = keyword == null ? "" : keyword.toLowerCase();
        for (IrBrand brand : brands) {
            if (brand.name != null && brand.name.toLowerCase().contains(lower)) {
                result.add(brand);
            }
        }
        return result;
    }
}
