/*
 * Turns an inflated Wi-Fi row into ItemWifiBinding: mapBindings fills five slots by id, the
 * private constructor reorders them into the base class parameters, and the root is tagged and
 * marked dirty. The dirty bit is the only mutable state, and executeBindings clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ItemWifiBindingImpl extends ItemWifiBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 (ivWifiLock) is securityIcon, slot 3
        // (tvWifiItemName) is nameText and slot 2 (tvWifiItemSsid) is ssidText.
        this(bindingComponent, root, (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a pass is requested as soon as it is built.
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Changing an index here needs the matching cast in the private constructor moved too, or
        // a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.ivWifiIcon, 1);
        sViewsWithIds.put(R.id.tvWifiItemSsid, 2);
        sViewsWithIds.put(R.id.tvWifiItemName, 3);
        sViewsWithIds.put(R.id.ivWifiLock, 4);
    }

    public ItemWifiBindingImpl(DataBindingComponent bindingComponent, View root, ImageView wifiIcon,
            ImageView securityIcon, TextView nameText, TextView ssidText) {
        super(bindingComponent, root, wifiIcon, securityIcon, nameText, ssidText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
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
