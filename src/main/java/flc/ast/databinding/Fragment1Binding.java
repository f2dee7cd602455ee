/*
 * Exposes a single recycler view of one layout as a final field set in the constructor. The 0
 * passed up means no observable fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment1Binding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public Fragment1Binding(DataBindingComponent bindingComponent, View root,
      RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
  }
}
