/*
 * Fills the leveler binding from its layout. mapBindings places the root in slot 0 and the views
 * with ids ivIrTitleBack, bubble, title_text and subtitle_text in slots 1 to 4. The private
 * constructor hands those to the superclass and registers itself on the root, and invalidateAll
 * marks a first rebind. Because executeBindings touches no view, rebinding here only clears
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import flc.ast.view.LevelerView;

public class ActivityLevelerBindingImpl extends ActivityLevelerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.bubble, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
  }

  /**
   * Starts as -1 (all bits) and becomes 0x2 in the constructor; any nonzero value makes
   * hasPendingBindings true.
   */
  public long mDirtyFlags = -1L;

  public ActivityLevelerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityLevelerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (LevelerView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Runs after the root's tag has been cleared, which happens only once mapBindings has read the
    // tags; this call then attaches the binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns the listener field directly, without setting a dirty bit or requesting a rebind, and
   * returns false for any id other than 1.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 1 is the id of the click listener variable
    if (1 == variableId) {
      this.clickListener = (View.OnClickListener) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
