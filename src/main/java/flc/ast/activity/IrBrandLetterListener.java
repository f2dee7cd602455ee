/*
 * When a letter is picked on the index bar, scrolls the brand list of the IR brand screen to the
 * first brand whose pinyin initial matches it.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.List;

import stark.common.basic.view.IndexBar;

public final class IrBrandLetterListener implements IndexBar.OnLetterChangeListener {

    public final IrBrandActivity activity;

    public IrBrandLetterListener(IrBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChange(int index, String letter) {
        BaseQuickAdapter brandAdapter = IrBrandActivity.getAdapter(activity);

        List data = brandAdapter.getData();
        // With no data there is nothing to scroll to, so the call returns without touching the
        // list.
        if (data == null || data.size() == 0) {
            return;
        }

        int pos = -1;
        // The linear scan stops at the first match and compares without regard to case, so "a" and
        // "A" pick the same brand.
        for (int i = 0; i < data.size(); i++) {
            if (((IrBrand) data.get(i)).getPinYinFirstChar().equalsIgnoreCase(letter)) {
                pos = i;
                break;
            }
        }
        // A letter with no matching brand leaves the list where it is.
        if (pos != -1) {
            brandAdapter.getRecyclerView().scrollToPosition(pos);
        }
    }
}
