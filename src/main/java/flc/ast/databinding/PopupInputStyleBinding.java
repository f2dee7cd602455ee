package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the input field, confirm button and two text views, each assigned once in the constructor.
 */
public abstract class PopupInputStyleBinding extends ViewDataBinding {
    public final StkEditText inputEdit;
    public final StkTextView confirmButton;
    public final TextView titleText;
    public final TextView cancelText;

    public PopupInputStyleBinding(DataBindingComponent _bindingComponent, View _root, StkEditText inputEdit, StkTextView confirmButton, TextView titleText, TextView cancelText) {
        // Zero local fields means nothing is observed. The binding goes dirty only through
        // invalidateAll in the Impl.
        super((Object) _bindingComponent, _root, 0);
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelText = cancelText;
    }
}
