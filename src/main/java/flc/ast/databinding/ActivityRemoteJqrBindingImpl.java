/*
 * Gives typed access to the views of a remote screen with 19 mapped ids and binds no data. The id
 * table lets mapBindings place each view into a 20-slot array. The private constructor casts the
 * slots, mixing ImageView and TextView, and passes them to the base class with the
 * DataBindingComponent and root first. One dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state.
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

public class ActivityRemoteJqrBindingImpl extends ActivityRemoteJqrBinding  {

    /**
     * Each id holds a distinct index from 1 to 19; for example, ivRemoteJqrPower holds 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJqrBack, 1);
        sViewsWithIds.put(R.id.tvRemoteJqrTitle, 2);
        sViewsWithIds.put(R.id.tvRemoteRename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivRemoteJqrReserve, 5);
        sViewsWithIds.put(R.id.ivRemoteJqrFixedPoint, 6);
        sViewsWithIds.put(R.id.ivRemoteJqrRecharge, 7);
        sViewsWithIds.put(R.id.ivRemoteJqrFront, 8);
        sViewsWithIds.put(R.id.ivRemoteJqrLeft, 9);
        sViewsWithIds.put(R.id.ivRemoteJqrQiTing, 10);
        sViewsWithIds.put(R.id.ivRemoteJqrRight, 11);
        sViewsWithIds.put(R.id.ivRemoteJqrRear, 12);
        sViewsWithIds.put(R.id.ivRemoteJqrAdd, 13);
        sViewsWithIds.put(R.id.ivRemoteJqrPower, 14);
        sViewsWithIds.put(R.id.ivRemoteJqrMinus, 15);
        sViewsWithIds.put(R.id.ivRemoteJqrAuto, 16);
        sViewsWithIds.put(R.id.ivRemoteJqrSpeed, 17);
        sViewsWithIds.put(R.id.ivRemoteJqrTiming, 18);
        sViewsWithIds.put(R.id.event5Container, 19);
    }

    public ActivityRemoteJqrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = the 19 listed indices plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityRemoteJqrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. For example, bindings[14] (ivRemoteJqrPower) is the
        // seventh view argument, after slots 4, 19, 13, 1, 15 and 3, and bindings[10] is cast to
        // ImageView among the TextViews. Any cast fails with ClassCastException if the layout's
        // view type differs.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Binds this object to the root view so it can be found from there.
        setRootTag(root);
        // Moves the flag from all ones to 1 and requests the first rebind.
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
        // The lock pairs this read with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
