/*
 * Binds the telescope screen's views to typed fields and holds one variable, a click listener,
 * which it places on switchView. The lookup fills an array of slots, and the private constructor
 * casts each slot into a field of the base class. It then tags the root and marks a full refresh.
 * setClickListener and invalidateAll set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits under the same lock, then sets the listener outside
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.CameraView;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.VerticalSeekBar;

import flc.ast.R;

public class ActivityTelescopeBindingImpl extends ActivityTelescopeBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityTelescopeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 7 slots, indexes 0 to 6. viewIdMap names slots 2 to 6, so slots 0
        // and 1 can be filled only through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityTelescopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast needs the view in that slot to have that type, or construction ends in a
        // ClassCastException. The lookup tags on slots 0 and 1 are cleared once their views are
        // held.
        this(bindingComponent, root, (CameraView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (VerticalSeekBar) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // setRootTag attaches this binding to the root view so it can be fetched from that view
        // later. invalidateAll then sets bit 0x2, so the first executeBindings sets switchView's
        // listener, which is null until one is given.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full refresh; this class reads and writes
     * it only inside synchronized (this).
     */
    public long mDirtyFlags;

    /**
     * Maps a layout view id to its slot index in the lookup array; filled once by the static block
     * when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ActivityTelescopeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @androidx.annotation.NonNull android.view.View root,
                                        @androidx.annotation.NonNull CameraView cameraPreview,
                                        @androidx.annotation.NonNull android.widget.ImageView imageFlash,
                                        @androidx.annotation.NonNull android.widget.ImageView imageRecord,
                                        @androidx.annotation.NonNull android.widget.ImageView switchView,
                                        @androidx.annotation.NonNull stark.common.basic.view.VerticalSeekBar zoomSeekBar) {
        super(bindingComponent, root,
                cameraPreview,
                imageFlash,
                imageRecord,
                switchView,
                zoomSeekBar
        );
    }

    static {
        viewIdMap.put(R.id.cameraView, 2);
        viewIdMap.put(R.id.ivFlash, 3);
        viewIdMap.put(R.id.backImage, 4);
        viewIdMap.put(R.id.tvPageTitle, 5);
        viewIdMap.put(R.id.zoomSeekBar, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment can drop a pending 0x1, but executeBindings tests 0x3, so either
            // bit still makes it apply the current listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from any change until executeBindings swaps the bits out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable taken, and it goes through setClickListener so the dirty bit
        // and rebind happen; any other id returns false to tell the caller nothing was set.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Example: with 0x2 still pending from the constructor this yields 0x3, and with 0 it
            // yields 0x1; either passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 1 changed, and then a later executeBindings
        // is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setClickListener that runs during the
            // view update sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Only bits 0x1 and 0x2 are ever set, so this runs after setClickListener or
        // invalidateAll; a null listener removes any click handler from switchView.
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchView.setOnClickListener(clickListener);
        }
    }
}
