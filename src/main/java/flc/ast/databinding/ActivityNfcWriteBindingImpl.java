/*
 * Builds the NFC write binding. mapBindings fills a nine-slot array from the root and eight
 * id-matched views, three of them EditTexts. The private constructor hands them to the superclass
 * and registers on the root, and invalidateAll marks the first rebind. executeBindings writes to
 * no view, so rebinding only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityNfcWriteBindingImpl extends ActivityNfcWriteBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.ivNfcSts1, 2);
    sViewsWithIds.put(R.id.rlNfcBar1, 3);
    sViewsWithIds.put(R.id.certEdt, 4);
    sViewsWithIds.put(R.id.contentEdt, 5);
    sViewsWithIds.put(R.id.idEdt, 6);
    sViewsWithIds.put(R.id.tvNfcWrite, 7);
    sViewsWithIds.put(R.id.rlNfcBar2, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityNfcWriteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityNfcWriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameters, not slot order: contentEdt (5), idEdt (6),
    // certEdt (4), the two bars (3, 8), the back and status images (1, 2), then tvNfcWrite (7).
    super(bindingComponent, root, (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[7]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root must be a NestedScrollView or the cast above throws; its tag is cleared before this
    // call attaches the binding.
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
   * Only id 1 is handled, and the listener is stored without requesting a rebind.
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
