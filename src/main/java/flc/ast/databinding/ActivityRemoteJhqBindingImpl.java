/*
 * Exposes the views of a remote layout through typed base-class fields, using 20 mapped ids and no
 * binding expressions. mapBindings fills a 21-slot array from the id table. The private
 * constructor casts the slots and passes them with the DataBindingComponent and root first.
 * invalidateAll sets the shared dirty flag, and executeBindings only resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityRemoteJhqBindingImpl extends ActivityRemoteJhqBinding  {

    /**
     * Ids map to indices 1 to 20 without repeats; for example, flJhqPower maps to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJhqBack, 1);
        sViewsWithIds.put(R.id.tvRemoteJhqTitle, 2);
        sViewsWithIds.put(R.id.flImgRename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.flJhqDry, 5);
        sViewsWithIds.put(R.id.flJhqLamp, 6);
        sViewsWithIds.put(R.id.flJhqMode, 7);
        sViewsWithIds.put(R.id.flJhqTop, 8);
        sViewsWithIds.put(R.id.flJhqLeft, 9);
        sViewsWithIds.put(R.id.flJhqStrong, 10);
        sViewsWithIds.put(R.id.flJhqRight, 11);
        sViewsWithIds.put(R.id.flJhqBottom, 12);
        sViewsWithIds.put(R.id.flJhqAdd, 13);
        sViewsWithIds.put(R.id.flJhqPower, 14);
        sViewsWithIds.put(R.id.flJhqMinus, 15);
        sViewsWithIds.put(R.id.flJhqAuto, 16);
        sViewsWithIds.put(R.id.flJhqSleep, 17);
        sViewsWithIds.put(R.id.flJhqWind, 18);
        sViewsWithIds.put(R.id.flJhqTiming, 19);
        sViewsWithIds.put(R.id.event5Container, 20);
    }

    public ActivityRemoteJhqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 table indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityRemoteJhqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[14] (flJhqPower) is the fifth ImageView and seventh view argument, after slots
        // 4, 20, 13, 1, 15 and 3. Reordering these lines would hand the wrong view to a base
        // field, or fail a cast with ClassCastException.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Saves this binding on the root view for lookup from the view.
        setRootTag(root);
        // The constructor ends by setting the flag to 1 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, 1 after invalidateAll or the all-ones initial value, means work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted; the value is discarded and true is returned.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false: no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag to 0; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
