package flc.ast.adapter;

import provider.IntItemProvider;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

@Keep
public class RemoteAdapter extends StkProviderMultiAdapter<IrRemote> {
    public RemoteAdapter() {
        addItemProvider(new IntItemProvider(16));
    }

    /**
     * Same mapping as IrCategoryAdapter.getCategoryImgId. Edit both together so a category shows
     * the same icon in each list.
     */
    @DrawableRes
    public static int getCategoryImgId(int categoryId) {
        Category category = Category.getCategory(categoryId);
        switch (category) {
            case AIR_CONDITIONER:
                return 2131165821;
            case TV:
                return 2131165465;
            case STB:
                return 2131165762;
            case NET_BOX:
                return 2131165492;
            case IPTV:
                return 2131165760;
            case DVD:
                return 2131165469;
            case FAN:
                return 2131165477;
            case PROJECTOR:
                return 2131166090;
            case AUDIO:
                return 2131166119;
            case LIGHT:
                return 2131165452;
            case CLEANING_ROBOT:
                return 2131165880;
            case AIR_CLEANER:
                return 2131165819;
            // Any category not listed gets the same drawable as AIR_CONDITIONER.
            default:
                return 2131165821;
        }
    }
}
