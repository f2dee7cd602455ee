/*
 * Abstract holder for the NFC format screen's two bar layouts, two icons and format text view. The
 * constructor stores the icons under names that differ from its parameters: topIcon becomes
 * backIcon, bottomIcon becomes recordButton and titleView becomes formatButton.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNfcFormatBinding extends ViewDataBinding {
  public final RelativeLayout topLayout;

  public final RelativeLayout bottomLayout;

  public final ImageView backIcon;

  public final ImageView recordButton;

  public final TextView formatButton;

  public ActivityNfcFormatBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView topIcon,
      ImageView bottomIcon, TextView titleView) {
    super(bindingComponent, root, 0);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = topIcon;
    this.recordButton = bottomIcon;
    this.formatButton = titleView;
  }

  /**
   * Written by the subclass's setVariable for variable id 1.
   */
  public View.OnClickListener clickListener;
}
