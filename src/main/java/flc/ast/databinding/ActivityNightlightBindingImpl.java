/*
 * Binds the night-light layout and keeps its click listener attached. The view constructor maps
 * seven slots, casts them into the six view arguments, clears the tags of the root and two images,
 * registers on the root and calls invalidateAll. setVariable for id 1 goes through
 * setClickListener, which sets dirty bit 0 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and attaches the listener to middleImage and bottomImage.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import stark.common.basic.view.VerticalSeekBar;
import androidx.databinding.ViewDataBinding;

public class ActivityNightlightBindingImpl extends ActivityNightlightBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ActivityNightlightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityNightlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no entry in sViewsWithIds, so they are filled from tagged views; they
        // become bottomImage and middleImage. Slot 3 (ivIrTitleBack) becomes topImage, and slot 4
        // (the topImage id) becomes container.
        this(bindingComponent, root, (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (FrameLayout) bindings[4],
                (RecyclerView) bindings[5],
                (VerticalSeekBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
  /**
   * Although declared after the constructors, this static map is filled when the class is
   * initialised, before any constructor reads it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIrTitleBack, 3);
    sViewsWithIds.put(R.id.topImage, 4);
    sViewsWithIds.put(R.id.rvNightLight, 5);
    sViewsWithIds.put(R.id.seekBar, 6);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  public long mDirtyFlags;

  /**
   * Does not call invalidateAll, and mDirtyFlags has no initializer. An instance made only through
   * this constructor therefore starts at 0, with no pending bindings until a listener is set or
   * invalidateAll runs.
   */
  public ActivityNightlightBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView topImage, ImageView middleImage, ImageView bottomImage, FrameLayout container,
      RecyclerView recyclerView, VerticalSeekBar seekBar) {
    super(bindingComponent, root, topImage, middleImage, bottomImage, container, recyclerView, seekBar);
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
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Taking and zeroing the flags in one locked step lets a listener set during this pass raise a
    // fresh bit and trigger another rebind.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // current listener, possibly null, is set on both images. With flags at 0, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.middleImage.setOnClickListener(clickListener);
      this.bottomImage.setOnClickListener(clickListener);
    }
  }
}
