/*
 * Declares a dialog binding with four non-null views, a title StkTextView, left and right text
 * views and a RecyclerView. It tracks no local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

public abstract class DialogMyRoomBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView textHeader;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Assignment is positional: recyclerList, textLeft, textHeader, textRight, in that order.
   */
  public DialogMyRoomBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerList, TextView textLeft, StkTextView textHeader, TextView textRight) {
    super(bindingComponent, root, 0);
    this.recyclerList = recyclerList;
    this.textLeft = textLeft;
    this.textHeader = textHeader;
    this.textRight = textRight;
  }
}
