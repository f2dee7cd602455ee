/*
 * Builds the view binding for a remote-control layout whose root is a LinearLayout. A static id
 * table tells ViewDataBinding.mapBindings which inflated views to collect, and the private
 * constructor casts the resulting array and hands the views to the superclass. No variables or
 * observable fields are kept, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityRemoteTyyBindingImpl extends ActivityRemoteTyyBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivRemoteTyyBack, 1);
        sViewsWithIds.put(R.id.tvRemoteTyyTitle, 2);
        sViewsWithIds.put(R.id.ivTitleRename, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.ivRemoteBack, 5);
        sViewsWithIds.put(R.id.ivRemoteMenu, 6);
        sViewsWithIds.put(R.id.ivRemoteHome, 7);
        sViewsWithIds.put(R.id.ivRemoteUp, 8);
        sViewsWithIds.put(R.id.ivRemoteVolAdd, 9);
        sViewsWithIds.put(R.id.ivRemoteOk, 10);
        sViewsWithIds.put(R.id.ivRemoteVolMinus, 11);
        sViewsWithIds.put(R.id.ivRemoteDown, 12);
        sViewsWithIds.put(R.id.ivRemoteEnlarge, 13);
        sViewsWithIds.put(R.id.ivRemoteOn, 14);
        sViewsWithIds.put(R.id.ivRemoteZoomOut, 15);
        sViewsWithIds.put(R.id.event5Container, 16);
    }

    public ActivityRemoteTyyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityRemoteTyyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the real view type in the layout or a ClassCastException is
        // thrown; for example R.id.ivRemoteOk maps to 10, so bindings[10] is cast to ImageView and
        // passed as the seventh view. Argument order follows the superclass signature, not slot
        // order, and here root comes first and bindingComponent last.
        super(root
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , bindingComponent
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any earlier bits are replaced before the rebind request.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is checked or stored; every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no binding expressions to evaluate, clearing the flags is the whole rebind,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
