/*
 * Adapter for IrCategory items with one IntItemProvider, plus a static lookup from a category id
 * to its icon drawable. @Keep stops code shrinking from removing or renaming the class.
 */
package flc.ast.adapter;

import provider.IntItemProvider;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import flc.ast.R;

@Keep
public class IrCategoryAdapter extends StkProviderMultiAdapter<IrCategory> {
    /**
     * The type argument goes straight to the base adapter before the provider is added.
     */
    public IrCategoryAdapter(int type) {
        super(type);
        addItemProvider(new IntItemProvider(11));
    }

    @DrawableRes
    public static int getCategoryImgId(int categoryId) {
        Category category = Category.getCategory(categoryId);
        // Twelve categories each map to their own icon, and any other enum value falls back to the
        // air-conditioner icon; for example, an id resolving to DVD returns ic_category_dvd.
        // Switching on a null enum throws NullPointerException, so getCategory must return a value
        // for every id passed in.
        switch (category) {
            case AIR_CONDITIONER:
                return R.drawable.ic_category_ac;
            case TV:
                return R.drawable.ic_category_tv;
            case STB:
                return R.drawable.ic_category_stb;
            case NET_BOX:
                return R.drawable.ic_category_net_box;
            case IPTV:
                return R.drawable.ic_category_iptv;
            case DVD:
                return R.drawable.ic_category_dvd;
            case FAN:
                return R.drawable.ic_category_fan;
            case PROJECTOR:
                return R.drawable.ic_category_projector;
            case AUDIO:
                return R.drawable.ic_category_audio;
            case LIGHT:
                return R.drawable.ic_category_light;
            case CLEANING_ROBOT:
                return R.drawable.ic_category_robot;
            case AIR_CLEANER:
                return R.drawable.ic_category_air_cleaner;
            default:
                return R.drawable.ic_category_ac;
        }
    }
}
