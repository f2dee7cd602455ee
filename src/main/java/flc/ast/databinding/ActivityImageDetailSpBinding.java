/*
 * Exposes two image views of one screen as final fields, assigned once in the constructor. The 0
 * passed up means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageDetailSpBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public ActivityImageDetailSpBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage) {
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
