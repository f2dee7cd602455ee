/*
 * Abstract holder for the NFC read screen's two bar layouts and two icons; the subclass passes
 * them in and stores a click listener in clickListener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNfcReadBinding extends ViewDataBinding {
  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final ImageView backIcon;

  public final ImageView recordButton;

  public ActivityNfcReadBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView topIcon,
      ImageView bottomIcon) {
    // Zero observable fields, so there is nothing for onFieldChange to track.
    super(bindingComponent, root, 0);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = topIcon;
    this.recordButton = bottomIcon;
  }

  public View.OnClickListener clickListener;
}
