/*
 * Abstract binding that exposes one CardView and holds the TuyaItemState item in mItem, which the
 * subclass fills through setVariable and reads when binding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.fragment1.make.TuyaItemState;

public abstract class ItemTuyaBinding extends ViewDataBinding {
  public final CardView cardView;

  public TuyaItemState mItem;

  public ItemTuyaBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
