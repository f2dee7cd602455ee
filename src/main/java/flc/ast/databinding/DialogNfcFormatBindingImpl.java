/*
 * Binds the dialog layout to its two views through a three-slot lookup, then tags the root and
 * marks a refresh as pending. It has no variables or expressions. Bit 0x1 of mDirtyFlags only
 * shows that executeBindings has not run since the last invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogNfcFormatBindingImpl extends DialogNfcFormatBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public DialogNfcFormatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots. tvDialogLeft fills slot 1 and tvDialogRight slot 2 by id, and slot 0 comes
        // from its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DialogNfcFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an StkTextView and becomes textMessage; slot 2 becomes confirmButton.
        this(bindingComponent, root, (StkTextView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // setRootTag attaches the binding to root; invalidateAll sets 0x1 so a first pass is
        // pending.
        invalidateAll();
    }

    /**
     * 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public DialogNfcFormatBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull stark.common.basic.view.StkTextView textView25, @androidx.annotation.NonNull android.widget.TextView textView26) {
        super(bindingComponent, root, textView25, textView26
        );
    }

    static {
        viewIdMap.put(R.id.tvDialogLeft, 1);
        viewIdMap.put(R.id.tvDialogRight, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id without storing the value and returns true.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
