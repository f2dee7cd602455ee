/*
 * Caches typed references to the views of a remote layout whose table lists 16 ids, and binds no
 * data. mapBindings fills 17 slots from the id table. The private constructor casts them in the
 * order the base constructor expects, with the DataBindingComponent last. The dirty flag set by
 * invalidateAll is cleared by executeBindings, which does nothing else.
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

public class ActivityRemoteDvdBindingImpl extends ActivityRemoteDvdBinding  {

    /**
     * Fixed id-to-index table; for example, ivDvdPlay owns index 13, and index 0 is reserved for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDvdBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDvdTitle, 2);
        sViewsWithIds.put(R.id.ivAc, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivDvdMenu, 5);
        sViewsWithIds.put(R.id.ivDvdPlayBack, 6);
        sViewsWithIds.put(R.id.ivDvdUp, 7);
        sViewsWithIds.put(R.id.ivDvdVolUp, 8);
        sViewsWithIds.put(R.id.ivDvdPowerOn, 9);
        sViewsWithIds.put(R.id.ivDvdVolDown, 10);
        sViewsWithIds.put(R.id.ivDvdDown, 11);
        sViewsWithIds.put(R.id.ivDvdOut, 12);
        sViewsWithIds.put(R.id.ivDvdPlay, 13);
        sViewsWithIds.put(R.id.ivDvdPause, 14);
        sViewsWithIds.put(R.id.ivDvdFastForward, 15);
        sViewsWithIds.put(R.id.event5Container, 16);
    }

    public ActivityRemoteDvdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = the 16 table indices plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityRemoteDvdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: bindings[13] (ivDvdPlay) is the second ImageView after root, and
        // ivDvdVolUp's slot 8 is the first TextView argument. A slot holding an unexpected view
        // type fails its cast with ClassCastException.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and queues a rebind, so the first
        // executeBindings will run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assignment under the shared lock keeps the flag consistent with concurrent
        // executeBindings calls.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding watches no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
