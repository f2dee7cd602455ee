/*
 * Collects typed references to the views of a remote screen with 17 mapped ids and runs no binding
 * expressions. mapBindings fills 18 slots from the id table. The private constructor casts 15 of
 * them into the base class, along with the DataBindingComponent and root. The remaining state is a
 * dirty flag, raised by invalidateAll and lowered by executeBindings.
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

public class ActivityRemoteKtBindingImpl extends ActivityRemoteKtBinding  {

    /**
     * Indices 1 to 17 are unique; index 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteKtBack, 1);
        sViewsWithIds.put(R.id.tvRemoteKtTitle, 2);
        sViewsWithIds.put(R.id.ivACChange, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.tvTempValue, 5);
        sViewsWithIds.put(R.id.tvModeValue, 6);
        sViewsWithIds.put(R.id.tvTemp, 7);
        sViewsWithIds.put(R.id.ivAcTempAdd, 8);
        sViewsWithIds.put(R.id.ivSw, 9);
        sViewsWithIds.put(R.id.ivAcTempMinus, 10);
        sViewsWithIds.put(R.id.ivAcMode, 11);
        sViewsWithIds.put(R.id.ivAcSpeed, 12);
        sViewsWithIds.put(R.id.ivAcSwitch, 13);
        sViewsWithIds.put(R.id.tvAcMode, 14);
        sViewsWithIds.put(R.id.tvWindSpeed, 15);
        sViewsWithIds.put(R.id.tvWindDir, 16);
        sViewsWithIds.put(R.id.event5Container, 17);
    }

    public ActivityRemoteKtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus indices 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. For example, tvTempValue at 5 reaches the
        // base as the twelfth view argument, a TextView, after slots 1, 11, 3, 13, 12, 8, 14, 6,
        // 10, 9 and 7. A mismatched view type throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // these two layouts are type-checked but not handed to the base binding
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
        RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later retrieval.
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind.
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
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and returns true without keeping the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; this binding registers no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The rebind only zeroes the flag, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
