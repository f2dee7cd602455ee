/*
 * Builds typed references to the views of a remote screen with 25 mapped ids and runs no binding
 * expressions. The public constructor has mapBindings fill a 26-slot array using the id table. The
 * private constructor casts each slot into the base class, passing root first and the
 * DataBindingComponent last. Every later rebind just moves mDirtyFlags from 1 back to 0.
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

public class ActivityRemoteDsBindingImpl extends ActivityRemoteDsBinding  {

    /**
     * Indices 1 to 25 are each used once, so each id claims exactly one slot. Slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDsBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDsTitle, 2);
        sViewsWithIds.put(R.id.ivTitleBarEditor, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivRemoteBack, 5);
        sViewsWithIds.put(R.id.ivRemoteSignal, 6);
        sViewsWithIds.put(R.id.rlRemoteSetting, 7);
        sViewsWithIds.put(R.id.rlRemoteTop, 8);
        sViewsWithIds.put(R.id.rlRemoteVoiceAdd, 9);
        sViewsWithIds.put(R.id.rlRemotePower, 10);
        sViewsWithIds.put(R.id.rlRemoteVoiceMinus, 11);
        sViewsWithIds.put(R.id.rlRemoteBottom, 12);
        sViewsWithIds.put(R.id.rlRemoteNumber0, 13);
        sViewsWithIds.put(R.id.rlRemoteNumber1, 14);
        sViewsWithIds.put(R.id.rlRemoteNumber2, 15);
        sViewsWithIds.put(R.id.rlRemoteNumber3, 16);
        sViewsWithIds.put(R.id.rlRemoteNumber4, 17);
        sViewsWithIds.put(R.id.rlRemoteNumber5, 18);
        sViewsWithIds.put(R.id.rlRemoteNumber6, 19);
        sViewsWithIds.put(R.id.rlRemoteNumber7, 20);
        sViewsWithIds.put(R.id.rlRemoteNumber8, 21);
        sViewsWithIds.put(R.id.rlRemoteMenu, 22);
        sViewsWithIds.put(R.id.rlRemoteNumber9, 23);
        sViewsWithIds.put(R.id.rlRemoteHome, 24);
        sViewsWithIds.put(R.id.event5Container, 25);
    }

    public ActivityRemoteDsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: indices 1 to 25 from the table plus 0 for the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityRemoteDsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's parameters. For example,
        // rlRemoteNumber0 was put at 13, so bindings[13] is the sixth TextView argument, after
        // slots 9, 11, 24, 22 and 23. A view of another type there would throw ClassCastException.
        super(root
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , bindingComponent
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is only written under this object's lock, which hasPendingBindings and
        // executeBindings also take.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored; the return value is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind: no view is touched, and hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
