package flc.ast.fragment2;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemFrg21Binding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

/**
 * Raw-typed adapter for item_frg21. Every item must be a StkResourceBean, or the cast in convert
 * throws ClassCastException.
 */
public class Frg21Adapter extends BaseDBRVAdapter {
    public Frg21Adapter() {
        super(R.layout.item_frg21, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object o) {
        convert(holder, (StkResourceBean) o);
    }

    /**
     * Base binding runs first, then Glide loads read_url into roundImage.
     */
    public final void convert(BaseDataBindingHolder baseDataBindingHolder, StkResourceBean data) {
        super.convert(baseDataBindingHolder, data);
        //实现数据绑定
        ItemFrg21Binding binding = (ItemFrg21Binding) baseDataBindingHolder.getDataBinding();
        Glide.with(binding.roundImage).load(data.getRead_url()).into(binding.roundImage);
    }

    /**
     * Both overloads cast to BaseDataBindingHolder, so a holder of any other type throws
     * ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder((BaseDataBindingHolder) holder, position);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder((BaseDataBindingHolder) holder, position);
    }
}
