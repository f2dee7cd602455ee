/*
 * Abstract holder for the leveler screen's views. The constructor stores the four views a subclass
 * extracts from the inflated layout, and the public clickListener is the field that subclass's
 * setVariable writes to.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.LevelerView;

public abstract class ActivityLevelerBinding extends ViewDataBinding {
  public final ImageView ivIrTitleBack;

  public final LevelerView bubble;

  public final TextView titleText;

  public final TextView subtitleText;

  public ActivityLevelerBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, LevelerView levelerView, TextView titleText, TextView subtitleText) {
    // The 0 is the count of observable fields to watch, so no field-change callbacks arrive.
    super(bindingComponent, root, 0);
    this.ivIrTitleBack = imageView;
    this.bubble = levelerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public View.OnClickListener clickListener;
}
