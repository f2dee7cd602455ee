/*
 * Builds PopupInputStyleBinding from an inflated popup: mapBindings fills five slots by id, and
 * the private constructor casts them into the input field, the cancel and confirm buttons and the
 * title. The root is then tagged and marked dirty. After that, invalidateAll and executeBindings
 * only set and clear one bit, since the popup binds no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class PopupInputStyleBindingImpl extends PopupInputStyleBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public PopupInputStyleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PopupInputStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 2 (etPopupInput) is inputEdit, slot 3 is
        // cancelButton, slot 4 is confirmButton and slot 1 (tvName) is titleText.
        this(bindingComponent, root, (StkEditText) bindings[2],
                (StkTextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // tvName at 1 becomes the title; the four indexes 1 to 4 plus the root fill the 5-slot
        // array.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.etPopupInput, 2);
        sViewsWithIds.put(R.id.tvPopupCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public PopupInputStyleBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText inputEdit,
            StkTextView cancelButton, TextView confirmButton, TextView titleText) {
        super(bindingComponent, root, inputEdit, cancelButton, confirmButton, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so no variable reaches the popup's views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
