/*
 * Binds the Wi-Fi screen: a view lookup over six slots supplies the container, the back image and
 * the PreviewView to the base class. The binding is then tagged on the root and a full refresh is
 * marked. A click listener can be stored in mClickListener, but no view receives it here, and
 * executeBindings only clears the pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityWifiBindingImpl extends ActivityWifiBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5. viewIdMap fills 1 to 5 by id, so slot 0 comes only from its
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ActivityWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the container, slot 1 the back image and slot 3 the preview. A view of
        // another type there throws ClassCastException.
        this(bindingComponent, root, (RelativeLayout) bindings[2],
                (ImageView) bindings[1],
                (PreviewView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to root, then sets 0x2 so a first pass is pending.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 after invalidateAll, 0 after executeBindings; this class uses no other bit.
     */
    public long mDirtyFlags;

    /**
     * Five layout ids mapped to slots 1 to 5 when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ActivityWifiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @androidx.annotation.NonNull android.view.View root,
                                   @androidx.annotation.NonNull android.widget.RelativeLayout layoutTop,
                                   @androidx.annotation.NonNull android.widget.ImageView imageBack,
                                   @androidx.annotation.NonNull androidx.camera.view.PreviewView cameraView) {
        super(bindingComponent, root,
                layoutTop,
                imageBack,
                cameraView
        );
    }

    static {
        viewIdMap.put(R.id.ivWifiBack, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.wifiPreviewView, 3);
        viewIdMap.put(R.id.ivWifiAlbum, 4);
        viewIdMap.put(R.id.event5Container, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with the single refresh bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only stored, with no dirty bit, no rebind and no view updated; other ids return
            // false.
            this.mClickListener = (android.view.View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
