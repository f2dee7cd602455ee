/*
 * Abstract binding holding the name and value TextViews of a card style row, assigned once in the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvBankCardStyleBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView valueText;

    public ItemRvBankCardStyleBinding(DataBindingComponent _bindingComponent, View _root, TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
    }
}
