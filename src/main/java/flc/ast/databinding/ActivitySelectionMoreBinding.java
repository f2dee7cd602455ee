/*
 * Exposes a relative layout, a recycler view and a text view of one screen as final fields, each
 * assigned once in the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectionMoreBinding extends ViewDataBinding {

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public ActivitySelectionMoreBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView) {
    // The 0 means no observable fields are tracked, so this binding never listens for data
    // changes.
    super(bindingComponent, root, 0);
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
