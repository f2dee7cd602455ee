/*
 * Builds the NFC format binding. mapBindings fills a six-slot array with the root and five
 * id-matched views, and the private constructor reorders them into the superclass's parameters and
 * registers itself on the root. invalidateAll then schedules the first rebind. executeBindings
 * changes no view, so rebinding only clears mDirtyFlags.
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

public class ActivityNfcFormatBindingImpl extends ActivityNfcFormatBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 1);
    sViewsWithIds.put(R.id.ivNfcSts1, 2);
    sViewsWithIds.put(R.id.rlNfcBar1, 3);
    sViewsWithIds.put(R.id.tvNfcFormat, 4);
    sViewsWithIds.put(R.id.rlNfcBar2, 5);
  }

  /**
   * -1 marks everything dirty until invalidateAll narrows it to 0x2 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ActivityNfcFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityNfcFormatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is topLayout (slot 3, rlNfcBar1), bottomLayout (slot 5, rlNfcBar2), backIcon (slot
    // 1, ivIrTitleBack), recordButton (slot 2, ivNfcSts1) and formatButton (slot 4, tvNfcFormat).
    super(bindingComponent, root, (RelativeLayout) bindings[3], (RelativeLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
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
   * Returns true only for variable id 1. A value that is not a View.OnClickListener throws
   * ClassCastException, while null is stored as is.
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
