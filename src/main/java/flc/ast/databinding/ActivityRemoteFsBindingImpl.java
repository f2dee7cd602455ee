/*
 * Links a remote screen's inflated views to typed fields of the base binding and evaluates no
 * expressions. mapBindings walks the view tree and places each id from the table into its slot of
 * a 20-element array. The private constructor casts those slots, mixing ImageView and TextView,
 * and passes them with the DataBindingComponent and root first. invalidateAll then marks the
 * binding dirty, and executeBindings only clears that mark.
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

public class ActivityRemoteFsBindingImpl extends ActivityRemoteFsBinding  {

    /**
     * Each id gets a distinct index from 1 to 19; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteFsBack, 1);
        sViewsWithIds.put(R.id.tvRemoteFsTitle, 2);
        sViewsWithIds.put(R.id.tvSetAcTextName, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivIrfanBack, 5);
        sViewsWithIds.put(R.id.ivIrfanMenu, 6);
        sViewsWithIds.put(R.id.ivIrfanHome, 7);
        sViewsWithIds.put(R.id.ivIrfanUp, 8);
        sViewsWithIds.put(R.id.ivIrfanAddWind, 9);
        sViewsWithIds.put(R.id.ivIrfanOk, 10);
        sViewsWithIds.put(R.id.ivIrfanMinusWind, 11);
        sViewsWithIds.put(R.id.ivIrfanDown, 12);
        sViewsWithIds.put(R.id.ivIrfanLeft, 13);
        sViewsWithIds.put(R.id.ivIrfanPower, 14);
        sViewsWithIds.put(R.id.ivIrfanRight, 15);
        sViewsWithIds.put(R.id.ivIrfanCat, 16);
        sViewsWithIds.put(R.id.ivIrfanWind, 17);
        sViewsWithIds.put(R.id.ivIrfanShake, 18);
        sViewsWithIds.put(R.id.event5Container, 19);
    }

    public ActivityRemoteFsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 and the 19 listed indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityRemoteFsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not the index order. For example, ivIrfanPower at
        // 14 is the seventh view argument, cast to ImageView, after slots 4, 19, 9, 1, 11 and 3.
        // Each cast throws ClassCastException if the layout holds another view type at that slot.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Dirty flag goes from all ones to 1, and a rebind is requested.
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
        // True while the flag is nonzero, that is, from invalidateAll until executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and returns true; the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false is returned for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rebind has no work beyond resetting the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
