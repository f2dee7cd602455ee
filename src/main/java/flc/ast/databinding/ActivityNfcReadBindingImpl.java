/*
 * Builds the NFC read binding. mapBindings fills a five-slot array from the root and four
 * id-matched views, and the private constructor passes them on and registers the binding on the
 * root. invalidateAll then marks the first rebind. No view is written in executeBindings, so a
 * rebind only resets mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityNfcReadBindingImpl extends ActivityNfcReadBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.ivNfcSts1, 2);
    sViewsWithIds.put(R.id.rlNfcBar1, 3);
    sViewsWithIds.put(R.id.rlNfcBar2, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityNfcReadBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityNfcReadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (rlNfcBar1) and slot 4 (rlNfcBar2) become topLayout and bottomLayout, slot 1 becomes
    // backIcon, and slot 2 (ivNfcSts1) becomes recordButton.
    super(bindingComponent, root, (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // The root's tag is cleared after mapBindings has read the tags and before this call stores
    // the binding on the root.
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
