/*
 * Abstract binding that holds a Banner, a LinearLayout, a RelativeLayout and a RecyclerView as
 * final fields, each assigned once from constructor arguments. Zero is passed as the local field
 * count, so the base watches no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentTabOtherBinding extends ViewDataBinding {
  public final Banner banner;

  public final LinearLayout llTabOther;

  public final RelativeLayout rlTabOther;

  public final RecyclerView rvTabOther;

  public FragmentTabOtherBinding(DataBindingComponent _bindingComponent, View _root,
      Banner banner, LinearLayout llTabOther, RelativeLayout rlTabOther, RecyclerView rvTabOther) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
    this.llTabOther = llTabOther;
    this.rlTabOther = rlTabOther;
    this.rvTabOther = rvTabOther;
  }
}
