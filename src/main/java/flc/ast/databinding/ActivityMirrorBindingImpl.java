/*
 * Creates the mirror binding. mapBindings builds a four-slot array from the root plus the views
 * with ids cameraView, ivIrTitleBack and sbMirror, and the private constructor passes slots 1 to 3
 * to the superclass in order and registers itself on the root. invalidateAll then sets the first
 * dirty bit. setVariable with id 1 and setClickListener both only write the clickListener field.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import stark.common.basic.view.VerticalSeekBar;

public class ActivityMirrorBindingImpl extends ActivityMirrorBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The slot numbers fix the casts in the constructor: slot 1 must be a CameraView, slot 2 an
    // ImageView and slot 3 a VerticalSeekBar, or construction throws ClassCastException.
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.ivIrTitleBack, 2);
    sViewsWithIds.put(R.id.sbMirror, 3);
  }

  public long mDirtyFlags = -1L;

  public ActivityMirrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMirrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (CameraView) bindings[1], (ImageView) bindings[2], (VerticalSeekBar) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    // The root, cast to FrameLayout just above, has its tag cleared only after mapBindings has
    // used it; this call then attaches the binding to the root.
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
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets all flags without touching any view, so hasPendingBindings turns false after the first
   * pass.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
