// Stand-in for the maker's base SDK (stark.common), not served by any registry: a BRVAH
// BaseQuickAdapter whose rows are data-binding layouts. When a binding variable id is given, each row
// gets its item in that variable.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    private final int variableId;

    /** {@code variableId}: the BR id the item goes into; 0 for none. */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId, null);
        this.variableId = variableId;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        if (binding != null && variableId != 0) {
            binding.setVariable(variableId, item);
            binding.executePendingBindings();
        }
    }
}
