/*
 * Exposes three image views of one screen as final fields set once in the constructor. The 0
 * passed to ViewDataBinding means no observable fields are tracked, so nothing here reacts to data
 * changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMakePreviewBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public ActivityMakePreviewBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}
