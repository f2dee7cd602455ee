package flc.ast.fragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg21Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Adapter for item_frg21: one rounded image per StkResourceBean.
 */
public class Frg21Adapter extends BaseDBRVAdapter<StkResourceBean, ItemFrg21Binding> {
    public Frg21Adapter() {
        super(R.layout.item_frg21, 0);
    }

    /**
     * Base binding runs first, then Glide loads read_url into image.
     */
    @Override
    public final void convert(BaseDataBindingHolder<ItemFrg21Binding> holder, StkResourceBean data) {
        super.convert(holder, data);
        //实现数据绑定
        ItemFrg21Binding binding = holder.getDataBinding();
        Glide.with(binding.image).load(data.getRead_url()).into(binding.image);
    }
}
