/*
 * Declares the UDP screen's binding: five non-null view fields set once by the constructor, a
 * public click-listener field, and an abstract setter for it. It passes 0 as the local field
 * count, so no observable fields are tracked for it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityUdpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final StkLinearLayout clientPanel;

  @NonNull
  public final StkLinearLayout serverPanel;

  /**
   * setClickListener in ActivityUdpBindingImpl writes this, and its executeBindings reads it when
   * applying the listener to the panels.
   */
  public View.OnClickListener mClickListener;

  /**
   * Fields are assigned by argument position, so callers must pass layoutTop, layoutBottom,
   * imageBack, clientPanel and serverPanel in this order.
   */
  public ActivityUdpBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout layoutTop, RelativeLayout layoutBottom, ImageView imageBack,
      StkLinearLayout clientPanel, StkLinearLayout serverPanel) {
    super(bindingComponent, root, 0);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.imageBack = imageBack;
    this.clientPanel = clientPanel;
    this.serverPanel = serverPanel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
