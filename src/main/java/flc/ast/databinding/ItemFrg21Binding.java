/*
 * Abstract binding that holds a single RoundImageView as a final field and passes zero local
 * fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemFrg21Binding extends ViewDataBinding {
  public final RoundImageView image;

  public ItemFrg21Binding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
