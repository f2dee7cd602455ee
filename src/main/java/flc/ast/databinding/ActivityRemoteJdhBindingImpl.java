/*
 * Resolves the views of a remote layout with 25 mapped ids into typed base-class fields and binds
 * no data. The id table gives mapBindings a slot for each id in a 26-element array. The private
 * constructor casts each slot into the base constructor, root first and the DataBindingComponent
 * last. The dirty flag then cycles between 1, set by invalidateAll, and 0, cleared by
 * executeBindings.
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

public class ActivityRemoteJdhBindingImpl extends ActivityRemoteJdhBinding  {

    /**
     * numBtn0 through numBtn8 take indices 13 to 21, while numBtn9 takes 23 because ivPage1 sits
     * at 22. Each index appears once.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRemoteJdhBack, 1);
        sViewsWithIds.put(R.id.tvRemoteJdhTitle, 2);
        sViewsWithIds.put(R.id.rlMenu, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.iv3, 7);
        sViewsWithIds.put(R.id.iv4, 8);
        sViewsWithIds.put(R.id.iv7, 9);
        sViewsWithIds.put(R.id.ivPower, 10);
        sViewsWithIds.put(R.id.iv6, 11);
        sViewsWithIds.put(R.id.iv5, 12);
        sViewsWithIds.put(R.id.numBtn0, 13);
        sViewsWithIds.put(R.id.numBtn1, 14);
        sViewsWithIds.put(R.id.numBtn2, 15);
        sViewsWithIds.put(R.id.numBtn3, 16);
        sViewsWithIds.put(R.id.numBtn4, 17);
        sViewsWithIds.put(R.id.numBtn5, 18);
        sViewsWithIds.put(R.id.numBtn6, 19);
        sViewsWithIds.put(R.id.numBtn7, 20);
        sViewsWithIds.put(R.id.numBtn8, 21);
        sViewsWithIds.put(R.id.ivPage1, 22);
        sViewsWithIds.put(R.id.numBtn9, 23);
        sViewsWithIds.put(R.id.ivPage2, 24);
        sViewsWithIds.put(R.id.event5Container, 25);
    }

    public ActivityRemoteJdhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = indices 1 to 25 plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityRemoteJdhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the table order. For example, bindings[23] (numBtn9) is
        // the fifth TextView argument, after slots 9, 11, 22 and 24, and bindings[22] (ivPage1) is
        // cast to TextView. A view of a different type in any slot makes its cast throw
        // ClassCastException.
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
            , (TextView) bindings[22]
            , (TextView) bindings[24]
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
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes are locked so the flag is not lost between threads calling invalidateAll and
        // executeBindings.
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
     * Ignores the variable for any id and reports success with true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated; the flag drops to 0 and hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
