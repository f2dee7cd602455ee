/*
 * Exposes a relative layout and a recycler view of one layout as final fields set once in the
 * constructor. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment22Binding extends ViewDataBinding {

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public Fragment22Binding(DataBindingComponent bindingComponent, View root,
      RelativeLayout relativeLayout, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
  }
}
