/*
 * Builds the police-lights binding. The view constructor maps a three-slot array, passes slot 2 as
 * the container and slot 1 as the light image, clears the root's tag, registers on the root and
 * calls invalidateAll. setVariable stores a listener for id 1, and executeBindings touches no
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;
import androidx.databinding.ViewDataBinding;

public class ActivityPoliceLightsBindingImpl extends ActivityPoliceLightsBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ActivityPoliceLightsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPoliceLightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[2],
                (ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // bindings[0] is the root, cast only to View, so any root type passes before this call
        // attaches the binding to it.
        setRootTag(root);
        invalidateAll();
    }
  /**
   * Filled during class initialisation, so it is ready before either constructor uses it even
   * though it is declared below them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.topImage, 2);
  }

  /**
   * Starts at 0. The view constructor then sets 0x2, but the four-argument constructor leaves it
   * at 0, so such an instance reports no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  public ActivityPoliceLightsBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout container, ImageView lightImage) {
    super(bindingComponent, root, container, lightImage);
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
