/*
 * Binds the Wi-Fi info screen: an eight-slot view lookup supplies two containers, a back image and
 * four text views to the base class. The binding is then tagged on the root and marked for a
 * refresh. A click listener can be stored but is applied to no view here. The dirty flag only
 * records that executeBindings has not run since construction or invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityWifiInfoBindingImpl extends ActivityWifiInfoBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7. viewIdMap covers 1 to 7, which leaves slot 0 to be found by
        // its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityWifiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 7 are the two containers and slot 1 the back image. Slots 3, 6, 5 and 4
        // become the header, IP address, SSID and status, so the argument order runs opposite to
        // the map's order for slots 4 to 6. Each cast throws ClassCastException on a view of
        // another type.
        this(bindingComponent, root, (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[7],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to root, then sets 0x2 so hasPendingBindings is true until the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 after invalidateAll and 0 after executeBindings; this class touches it only under the
     * instance lock.
     */
    public long mDirtyFlags;

    /**
     * Seven layout ids mapped to slots 1 to 7, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ActivityWifiInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull android.view.View root,
                                       @androidx.annotation.NonNull android.widget.RelativeLayout event1Container,
                                       @androidx.annotation.NonNull android.widget.RelativeLayout event5Container,
                                       @androidx.annotation.NonNull android.widget.ImageView backImage,
                                       @androidx.annotation.NonNull android.widget.TextView tvWifiHeader,
                                       @androidx.annotation.NonNull android.widget.TextView tvIpAddress,
                                       @androidx.annotation.NonNull android.widget.TextView tvWifiSsid,
                                       @androidx.annotation.NonNull android.widget.TextView tvWifiStatus) {
        super(bindingComponent, root,
                event1Container,
                event5Container,
                backImage,
                tvWifiHeader,
                tvIpAddress,
                tvWifiSsid,
                tvWifiStatus
        );
    }

    static {
        viewIdMap.put(R.id.backImage, 1);
        viewIdMap.put(R.id.event1Container, 2);
        viewIdMap.put(R.id.tvWifiHeader, 3);
        viewIdMap.put(R.id.tvWifiStatus, 4);
        viewIdMap.put(R.id.tvWifiSsid, 5);
        viewIdMap.put(R.id.tvIpAddress, 6);
        viewIdMap.put(R.id.event5Container, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than adds to, any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings.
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
            // Only stored: no dirty bit is set and no view gets the listener. Other ids return
            // false.
            this.mClickListener = (android.view.View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
