/*
 * Data-binding list adapter whose rows use the item_rv_bank_card_style layout, with 0 as the base
 * constructor's second argument. Both convert overloads follow the same path. The BaseViewHolder
 * version first casts the holder to a data-binding holder; then each passes a null item to the
 * base convert and reads the row's valueText view from the binding.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvBankCardStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BankCardAdapter extends BaseDBRVAdapter {
    public BankCardAdapter() {
        super(R.layout.item_rv_bank_card_style, 0);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // The cast is unchecked, so the holder must be a BaseDataBindingHolder or
        // ClassCastException is thrown before the item is looked at.
        BaseDataBindingHolder bindingHolder = (BaseDataBindingHolder) holder;
        if (item == null) {
            super.convert(bindingHolder, null);
            TextView valueText = ((ItemRvBankCardStyleBinding) bindingHolder.getDataBinding()).valueText;
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public final void convert(BaseDataBindingHolder holder, Object item) {
        if (item == null) {
            super.convert(holder, null);
            TextView valueText = ((ItemRvBankCardStyleBinding) holder.getDataBinding()).valueText;
            throw null;
        }
        throw new ClassCastException();
    }
}
