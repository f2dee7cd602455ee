// Stand-in for the maker's base SDK (stark.common), not served by any registry: a BRVAH
// BaseProviderMultiAdapter whose rows are drawn by the providers the subclass adds. A null item is a
// placeholder row, drawn by a StkSingleSpanProvider when one was added; every other
// item is drawn by the first content provider added (any other provider). getValidData() is the
// data without placeholders.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private Integer contentType;
    private Integer placeholderType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    /** {@code spanCount}: how many columns the caller lays the list out in (its layout manager's). */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (provider instanceof StkSingleSpanProvider) {
            if (placeholderType == null) placeholderType = provider.getItemViewType();
        } else if (contentType == null) {
            contentType = provider.getItemViewType();
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        T item = data.get(position);
        if (item == null && placeholderType != null) return placeholderType;
        if (contentType != null) return contentType;
        return placeholderType != null ? placeholderType : 0;
    }

    /** The items, without placeholder rows. */
    public List<T> getValidData() {
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) valid.add(item);
        }
        return valid;
    }
}
