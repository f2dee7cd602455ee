/*
 * Abstract binding that holds two RelativeLayouts and a RecyclerView as final fields, set once in
 * the constructor. It passes zero local fields to ViewDataBinding, so the base tracks no
 * observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Fragment2Binding extends ViewDataBinding {
  public final RelativeLayout rlAsyncSpSO;

  public final RelativeLayout rootLayout;

  public final RecyclerView recyclerView;

  public Fragment2Binding(DataBindingComponent _bindingComponent, View _root, RelativeLayout rlAsyncSpSO,
      RelativeLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rlAsyncSpSO = rlAsyncSpSO;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }
}
