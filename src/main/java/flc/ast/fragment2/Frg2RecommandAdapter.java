package flc.ast.fragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg2RecommandBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Raw-typed adapter for item_frg2_recommand. Items must be StkResourceBean, or the cast in convert
 * throws ClassCastException.
 */
public class Frg2RecommandAdapter extends BaseDBRVAdapter {
    public Frg2RecommandAdapter() {
        super(R.layout.item_frg2_recommand, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object o) {
        convert(holder, (StkResourceBean) o);
    }

    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResourceBean data) {
        // Base binding runs before Glide loads read_url into image.
        super.convert(baseDataBindingHolder, data);
        //实现数据绑定
        ItemFrg2RecommandBinding binding = (ItemFrg2RecommandBinding) baseDataBindingHolder.getDataBinding();
        Glide.with(binding.image).load(data.getRead_url()).into(binding.image);
    }
}
