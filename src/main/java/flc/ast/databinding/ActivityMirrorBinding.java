/*
 * Abstract holder for the mirror screen's camera preview, image and vertical seek bar. The
 * subclass supplies the views and implements setClickListener, which writes the shared
 * clickListener field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.VerticalSeekBar;

public abstract class ActivityMirrorBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView imageView;

  public final VerticalSeekBar seekBar;

  public ActivityMirrorBinding(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, ImageView imageView, VerticalSeekBar seekBar) {
    super(bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.imageView = imageView;
    this.seekBar = seekBar;
  }

  public View.OnClickListener clickListener;

  /**
   * ActivityMirrorBindingImpl implements this by storing the listener only, with no dirty bit and
   * no rebind.
   */
  public abstract void setClickListener(View.OnClickListener ClickListener);
}
