// Stand-in for the maker's base SDK (stark.common), not served by any registry: a TextWatcher whose
// methods do nothing, so a subclass overrides only the ones it needs.
package stark.common.basic.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class StkTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
