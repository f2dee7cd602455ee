/*
 * Abstract binding that holds a RoundImageView and an ImageView as final fields, both set once
 * from constructor arguments, with zero local fields passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemSpImageBinding extends ViewDataBinding {
  public final RoundImageView riSpItemImage;

  public final ImageView image;

  public ItemSpImageBinding(DataBindingComponent _bindingComponent, View _root,
      RoundImageView riSpItemImage, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.riSpItemImage = riSpItemImage;
    this.image = image;
  }
}
