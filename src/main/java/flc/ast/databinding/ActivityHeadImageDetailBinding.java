/*
 * Holds typed references to two image views, a relative layout and a recycler view of one screen.
 * Each is set once by the constructor and kept as a final field for direct access.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHeadImageDetailBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public ActivityHeadImageDetailBinding(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RelativeLayout relativeLayout,
      RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(bindingComponent, root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
  }
}
