/*
 * Data-binding list adapter for TuyaItemState entries with layout item_tuya, which
 * ImageEditActivity fills with drawing color swatches.
 */
package flc.ast.fragment1.make;

import flc.ast.R;
import flc.ast.databinding.ItemTuyaBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ColorAdapter extends BaseDBRVAdapter<TuyaItemState, ItemTuyaBinding> {
    public ColorAdapter() {
        super(R.layout.item_tuya, 1);
    }
}
