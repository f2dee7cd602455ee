/*
 * Abstract holder for the police-lights screen's container and light image, plus the clickListener
 * field that the subclass's setVariable fills.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPoliceLightsBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView lightImage;

  public ActivityPoliceLightsBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout container, ImageView lightImage) {
    // No observable fields, so onFieldChange has nothing to report.
    super(bindingComponent, root, 0);
    this.container = container;
    this.lightImage = lightImage;
  }

  public View.OnClickListener clickListener;
}
