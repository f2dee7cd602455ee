/*
 * Declares the abstract binding for a camera layout with flash, capture and switch image views and
 * a vertical zoom seek bar. It holds final references to these views and a public mClickListener,
 * and leaves setClickListener abstract for the concrete binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.VerticalSeekBar;

public abstract class ActivityTelescopeBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView flashView;

  public final ImageView captureView;

  public final ImageView switchView;

  public final VerticalSeekBar zoomSeekBar;

  public View.OnClickListener mClickListener;

  public ActivityTelescopeBinding(DataBindingComponent component, View view,
      CameraView cameraView, ImageView flashView, ImageView captureView, ImageView switchView,
      VerticalSeekBar zoomSeekBar) {
    // Registers zero observable fields, so field changes never reach this binding.
    super(component, view, 0);
    this.cameraView = cameraView;
    this.flashView = flashView;
    this.captureView = captureView;
    this.switchView = switchView;
    this.zoomSeekBar = zoomSeekBar;
  }

  /**
   * The concrete binding decides whether setting the listener also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
