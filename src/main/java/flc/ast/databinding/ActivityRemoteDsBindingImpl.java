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

/**
 * Holds only view references and no layout variables; executeBindings has nothing to apply beyond
 * clearing the dirty flag.
 */
public class ActivityRemoteDsBindingImpl extends ActivityRemoteDsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array. Slot 0 is the root, so the 25 ids
        // here use 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231106, 1);
        sViewsWithIds.put(2131231662, 2);
        sViewsWithIds.put(2131231108, 3);
        sViewsWithIds.put(2131230951, 4);
        sViewsWithIds.put(2131231647, 5);
        sViewsWithIds.put(2131231663, 6);
        sViewsWithIds.put(2131231661, 7);
        sViewsWithIds.put(2131231660, 8);
        sViewsWithIds.put(2131231105, 9);
        sViewsWithIds.put(2131231109, 10);
        sViewsWithIds.put(2131231107, 11);
        sViewsWithIds.put(2131231664, 12);
        sViewsWithIds.put(2131231651, 13);
        sViewsWithIds.put(2131231652, 14);
        sViewsWithIds.put(2131231653, 15);
        sViewsWithIds.put(2131231654, 16);
        sViewsWithIds.put(2131231655, 17);
        sViewsWithIds.put(2131231656, 18);
        sViewsWithIds.put(2131231657, 19);
        sViewsWithIds.put(2131231658, 20);
        sViewsWithIds.put(2131231659, 21);
        sViewsWithIds.put(2131231649, 22);
        sViewsWithIds.put(2131231650, 23);
        sViewsWithIds.put(2131231648, 24);
        sViewsWithIds.put(2131230953, 25);
    }

    public ActivityRemoteDsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot (25); mapping another id requires raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityRemoteDsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here root comes first and bindingComponent last, matching this base constructor; a cast
        // that disagrees with the layout's view type throws ClassCastException.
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
        // Attaches this binding to the root so it can be retrieved from the view.
        setRootTag(root);
        // Overwrites the all-ones start value with 1; hasPendingBindings reports true until the
        // first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change causes a rebind.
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
