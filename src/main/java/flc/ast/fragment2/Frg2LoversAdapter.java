/*
 * Binds each StkResourceBean into item_frg2_lovers, giving its image a random full-width height on
 * each bind before Glide loads read_url into it.
 */
package flc.ast.fragment2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg2LoversBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.bean.StkResourceBean;

public class Frg2LoversAdapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg2LoversBinding> {
    public Frg2LoversAdapter() {
        super(R.layout.item_frg2_lovers, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemFrg2LoversBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemFrg2LoversBinding binding = holder.getDataBinding();
        double density = DensityUtil.getDensity(binding.image.getContext());
        // Math.random is in [0, 1), so the height spans 150 up to but not including 300 dp; at
        // density 3.0 a random 0.2 gives (30 + 150) × 3 = 540 px.
        int heightPx = (int) ((Math.random() * 150 + 150) * density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        ImageView iv = binding.image;
        // The params are replaced on each bind, so a recycled view never keeps an earlier item's
        // height.
        iv.setLayoutParams(layoutParams);
        Glide.with(iv).load(item.getRead_url()).into(iv);
    }
}
