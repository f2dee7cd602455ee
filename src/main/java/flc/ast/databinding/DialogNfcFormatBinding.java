/*
 * Declares a dialog binding with a message StkTextView and a confirm TextView. It tracks no local
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogNfcFormatBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final StkTextView textMessage;

  /**
   * The second view argument, textAction, is stored in confirmButton, and the first in
   * textMessage.
   */
  public DialogNfcFormatBinding(DataBindingComponent bindingComponent, View root,
      StkTextView textMessage, TextView textAction) {
    super(bindingComponent, root, 0);
    this.textMessage = textMessage;
    this.confirmButton = textAction;
  }
}
