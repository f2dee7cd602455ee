/*
 * Builds the NFC read-result binding. mapBindings fills a nine-slot array from the root and eight
 * id-matched views, and the private constructor hands them to the superclass and registers on the
 * root. invalidateAll then schedules a first rebind. setVariable keeps a click listener for id 1,
 * and executeBindings only clears mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityNfcReadRetBindingImpl extends ActivityNfcReadRetBinding {
  /**
   * Eight ids in slots 1 to 8, plus the root in slot 0, give the array length of 9; a new id needs
   * a new slot and a larger length.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.rlNfcBar1, 2);
    sViewsWithIds.put(R.id.tvNfcN2, 3);
    sViewsWithIds.put(R.id.tvNfcN1, 4);
    sViewsWithIds.put(R.id.tvNfcNr, 5);
    sViewsWithIds.put(R.id.tvNfcR, 6);
    sViewsWithIds.put(R.id.tvNfcType, 7);
    sViewsWithIds.put(R.id.rlNfcBar2, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityNfcReadRetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityNfcReadRetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // After the bars and the back image, the five text views go in from slot 7 down to slot 3:
    // tvNfcType, tvNfcR, tvNfcNr, tvNfcN1, then tvNfcN2.
    super(bindingComponent, root, (RelativeLayout) bindings[2], (RelativeLayout) bindings[8], (ImageView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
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
