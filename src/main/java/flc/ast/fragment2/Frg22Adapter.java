/*
 * Binds each StkResourceBean into item_frg22 by loading its read_url with Glide into an image
 * whose height is chosen at random on each bind.
 */
package flc.ast.fragment2;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg22Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.DensityUtil;
import stark.common.bean.StkResourceBean;

public class Frg22Adapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg22Binding> {
    public Frg22Adapter() {
        super(R.layout.item_frg22, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemFrg22Binding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemFrg22Binding binding = holder.getDataBinding();
        double density = DensityUtil.getDensity(binding.image.getContext());
        // The height is 150 to just under 300 dp, converted to pixels by screen density; with
        // density 2.0 and a random 0.5 it is (75 + 150) × 2 = 450 px. A rebound item gets a new
        // height.
        int heightPx = (int) ((Math.random() * 150 + 150) * density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        ImageView iv = binding.image;
        iv.setLayoutParams(layoutParams);
        Glide.with(iv).load(item.getRead_url()).into(iv);
    }
}
