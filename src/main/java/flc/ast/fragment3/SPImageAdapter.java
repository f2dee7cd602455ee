/*
 * Binds ImageSelectItem rows for SPImageActivity's grid. Each row loads its path with Glide and
 * shows a selection icon whose drawable follows selected and whose visibility follows the
 * adapter-wide editMode flag.
 */
package flc.ast.fragment3;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemSpImageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 收藏/制作中心图片列表
 */
public class SPImageAdapter extends BaseDBRVAdapter<ImageSelectItem, ItemSpImageBinding> {

    /**
     * SPImageActivity sets this and then calls notifyDataSetChanged. Because convert reads it only
     * when a row is bound, changing the flag alone does not update visible rows.
     */
    public boolean editMode;

    public SPImageAdapter() {
        super(R.layout.item_sp_image, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemSpImageBinding> holder, ImageSelectItem imageSelectItem) {
        super.convert(holder, imageSelectItem);
        ItemSpImageBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.riSpItemImage).load(imageSelectItem.path).into(dataBinding.riSpItemImage);

        // 选择状态图标只在编辑模式下显示
        dataBinding.image.setImageResource(imageSelectItem.selected ? 2131230942 : 2131230937);
        dataBinding.image.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
