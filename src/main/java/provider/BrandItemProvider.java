/*
 * Row provider for IrBrandAdapter rows of the view type it was given. It inflates item_ir_brand,
 * writes the brand name, and hides the tick on every row except the one at the adapter's
 * selectedPosition.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import flc.ast.R;
import flc.ast.adapter.IrBrandAdapter;

/**
 * IrBrandAdapter's row (kind 4): the brand's name, with the tick shown when it is the adapter's
 * selectedPosition.
 */
public class BrandItemProvider extends BaseItemProvider<IrBrand> {
    public final IrBrandAdapter adapter;
    public final int kind;

    public BrandItemProvider(IrBrandAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ir_brand;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IrBrand item) {
        holder.setText(R.id.tvName, item.name);
        // The position is worked out again on each bind, so a change to selectedPosition moves the
        // tick only on rows the adapter rebinds, normally both the old row and the new one.
        holder.setGone(R.id.ivBrandSelected, adapter.getItemPosition(item) != adapter.selectedPosition);
    }
}
