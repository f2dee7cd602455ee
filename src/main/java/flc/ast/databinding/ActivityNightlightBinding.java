/*
 * Abstract holder for the night-light screen's three images, container, list and vertical seek
 * bar. The subclass passes the views in and implements setClickListener; its executeBindings
 * attaches that listener to middleImage and bottomImage.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.VerticalSeekBar;

public abstract class ActivityNightlightBinding extends ViewDataBinding {
  public final ImageView topImage;

  public final ImageView middleImage;

  public final ImageView bottomImage;

  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final VerticalSeekBar seekBar;

  public ActivityNightlightBinding(DataBindingComponent bindingComponent, View root,
      ImageView topImage, ImageView middleImage, ImageView bottomImage, FrameLayout container,
      RecyclerView recyclerView, VerticalSeekBar seekBar) {
    // 0 observable fields, so changes arrive only through setClickListener, not through field
    // callbacks.
    super(bindingComponent, root, 0);
    this.topImage = topImage;
    this.middleImage = middleImage;
    this.bottomImage = bottomImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
  }

  public View.OnClickListener clickListener;

  /**
   * ActivityNightlightBindingImpl sets dirty bit 0 here and requests a rebind, so writing the
   * clickListener field directly skips both.
   */
  public abstract void setClickListener(View.OnClickListener ClickListener);
}
