/*
 * Binds each StkResourceBean into item_frg2_recommand by loading its read_url into the image with
 * Glide.
 */
package flc.ast.fragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg2RecommandBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Adapter for item_frg2_recommand: one image per StkResourceBean.
 */
public class Frg2RecommandAdapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg2RecommandBinding> {
    public Frg2RecommandAdapter() {
        super(R.layout.item_frg2_recommand, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemFrg2RecommandBinding> holder, StkResourceBean data) {
        super.convert(holder, data);
        //实现数据绑定
        ItemFrg2RecommandBinding binding = holder.getDataBinding();
        // Glide is tied to the image view, so the load follows that view's lifecycle, and a new
        // load into a recycled view replaces the previous one.
        Glide.with(binding.image).load(data.getRead_url()).into(binding.image);
    }
}
