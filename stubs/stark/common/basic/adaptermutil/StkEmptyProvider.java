// Stand-in for the maker's base SDK (stark.common), not served by any registry: like
// StkSingleSpanProvider, a provider of empty placeholder rows {@code heightDp} dp high.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    public static final int ITEM_TYPE = -0x5345;
    private final int heightDp;

    public StkEmptyProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return ITEM_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(StkSingleSpanProvider.space(parent, heightDp));
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
