/*
 * Turns the inflated remote layout into typed view references and evaluates no data expressions.
 * The static id table tells ViewDataBinding.mapBindings which slot each view fills. The private
 * constructor casts those slots, hands them to the base class and marks the binding dirty. After
 * that, invalidateAll, hasPendingBindings and executeBindings share one dirty flag under this
 * object's lock.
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

public class ActivityRemoteDBindingImpl extends ActivityRemoteDBinding  {

    /**
     * Maps each view id to its index in the bindings array. Slot 0 is not listed; as the cast
     * below shows, it holds the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteDBack, 1);
        sViewsWithIds.put(R.id.tvRemoteDTitle, 2);
        sViewsWithIds.put(R.id.ivRename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.lyBack, 5);
        sViewsWithIds.put(R.id.lyMenu, 6);
        sViewsWithIds.put(R.id.lyHome, 7);
        sViewsWithIds.put(R.id.ivRemoteDSignal, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
        sViewsWithIds.put(R.id.lyPower, 10);
        sViewsWithIds.put(R.id.ivMinus, 11);
        sViewsWithIds.put(R.id.lyColor0, 12);
        sViewsWithIds.put(R.id.lyColor1, 13);
        sViewsWithIds.put(R.id.lyColor2, 14);
        sViewsWithIds.put(R.id.lyColor3, 15);
        sViewsWithIds.put(R.id.lyColor4, 16);
        sViewsWithIds.put(R.id.event5Container, 17);
    }

    public ActivityRemoteDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the 17 listed slots plus slot 0, so every index from 0 to 17 read below
        // lies inside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRemoteDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order. For
        // example, R.id.ivAdd was put at 9, so bindings[9] is the first ImageView, passed right
        // after the two RelativeLayouts. A view of another type in a slot makes its cast throw
        // ClassCastException.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones field initializer with 1 and schedules the first rebind.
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
        // Reads under the same lock that executeBindings uses to clear the flag, so a cleared flag
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value; nothing is stored and the result is always true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
