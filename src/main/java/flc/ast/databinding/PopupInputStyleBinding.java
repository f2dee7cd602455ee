/*
 * Abstract binding for an input popup layout; it passes 0 local fields to ViewDataBinding, so none
 * of its views are observed, only held.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

/**
 * Holds the title, the input field and the cancel and confirm buttons, each assigned once in the
 * constructor.
 */
public abstract class PopupInputStyleBinding extends ViewDataBinding {
    /**
     * The input field is a StkEditText, the cancel button a StkTextView and the confirm button a
     * plain TextView, so code reading them gets those exact types.
     */
    public final StkEditText inputEdit;
    public final StkTextView cancelButton;
    public final TextView confirmButton;
    public final TextView titleText;

    public PopupInputStyleBinding(DataBindingComponent bindingComponent, View root,
            StkEditText inputEdit, StkTextView cancelButton, TextView confirmButton, TextView titleText) {
        super(bindingComponent, root, 0);
        this.inputEdit = inputEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }
}
