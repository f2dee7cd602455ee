/*
 * Binds SupermarketBean items into the shared item_rv_bank_card_style row layout. Both convert
 * overloads do the same work. The BaseViewHolder one first casts the holder to a data-binding
 * holder; then each casts the item, lets the base adapter bind it, and writes two of its fields
 * into the row's text views.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBankCardStyleBinding;

import card.SupermarketBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SupermarketCardAdapter extends BaseDBRVAdapter {
    public SupermarketCardAdapter() {
        super(R.layout.item_rv_bank_card_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        // A null item passes the cast and the base convert but throws NullPointerException when
        // reminder is read, so the list must hold no null entries.
        SupermarketBean bean = (SupermarketBean) item;
        super.convert(holder, bean);
        ItemRvBankCardStyleBinding dataBinding = (ItemRvBankCardStyleBinding) holder.getDataBinding();
        // reminder goes to valueText and nickname to nameText.
        dataBinding.valueText.setText(bean.reminder);
        dataBinding.nameText.setText(bean.nickname);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // The cast is unchecked, so rows must be created with data-binding holders.
        BaseDataBindingHolder bindingHolder = (BaseDataBindingHolder) holder;
        SupermarketBean bean = (SupermarketBean) item;
        super.convert(bindingHolder, bean);
        ItemRvBankCardStyleBinding dataBinding = (ItemRvBankCardStyleBinding) bindingHolder.getDataBinding();
        dataBinding.valueText.setText(bean.reminder);
        dataBinding.nameText.setText(bean.nickname);
    }
}
