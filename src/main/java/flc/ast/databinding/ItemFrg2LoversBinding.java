/*
 * Abstract binding that holds a single ImageView as a final field, with zero local fields passed
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFrg2LoversBinding extends ViewDataBinding {
  public final ImageView image;

  public ItemFrg2LoversBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
