/*
 * Builds the passport screen's binding. mapBindings fills an eleven-slot array from the root and
 * ten id-matched views, and the private constructor passes them to the superclass in its parameter
 * order and registers the binding on the root. invalidateAll then schedules the first rebind. A
 * click listener for variable id 1 is only stored, and executeBindings writes to no view, so a
 * rebind just resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

public class ActivityPassPortBindingImpl extends ActivityPassPortBinding {
  /**
   * Ten ids plus the root in slot 0 give the array size of 11.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.backIcon, 1);
    sViewsWithIds.put(R.id.rlNfcBar1, 2);
    sViewsWithIds.put(R.id.passPortImage, 3);
    sViewsWithIds.put(R.id.ivCP, 4);
    sViewsWithIds.put(R.id.saveButton, 5);
    sViewsWithIds.put(R.id.llAddressAdd, 6);
    sViewsWithIds.put(R.id.tvCP, 7);
    sViewsWithIds.put(R.id.copyButton, 8);
    sViewsWithIds.put(R.id.rlNfcBar2, 9);
    sViewsWithIds.put(R.id.tipLayout, 10);
  }

  /**
   * Nonzero from the start. The constructor sets it to 0x2, so hasPendingBindings is true until
   * the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ActivityPassPortBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityPassPortBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is the bars in slots 2 and 9, backIcon (1), tvCP (7) as StkTextView, ivCP (4) as
    // RoundImageView, copyButton (8), llAddressAdd (6), saveButton (5), passPortImage (3), and
    // tipLayout (10) as a plain View.
    super(bindingComponent, root, (RelativeLayout) bindings[2], (RelativeLayout) bindings[9], (ImageView) bindings[1], (StkTextView) bindings[7], (RoundImageView) bindings[4], (TextView) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (View) bindings[10]);
    ((NestedScrollView) bindings[0]).setTag(null);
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
   * Returns false and keeps the current listener for any id other than 1.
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
