/*
 * Binds the dialog layout to its four views through a five-slot lookup, then tags the root and
 * marks a refresh as pending. It has no bound variables or expressions. Its single dirty bit, 0x1,
 * only records that executeBindings has not run since the last invalidateAll.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogMyRoomBindingImpl extends DialogMyRoomBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public DialogMyRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indexes 0 to 4. viewIdMap fills 1 to 4 by id, and slot 0 comes from its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private DialogMyRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the list, slot 3 the left text, slot 1 the title and slot 4 the right
        // text. Slot 1 must hold an StkTextView or the cast throws.
        this(bindingComponent, root, (RecyclerView) bindings[2],
                (TextView) bindings[3],
                (StkTextView) bindings[1],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches the binding to root, then sets 0x1 so a first pass is pending.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Four layout ids mapped to slots 1 to 4, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public DialogMyRoomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @androidx.annotation.NonNull android.view.View root,
                                   @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvContent,
                                   @androidx.annotation.NonNull android.widget.TextView tvCancel,
                                   @androidx.annotation.NonNull stark.common.basic.view.StkTextView tvTitle,
                                   @androidx.annotation.NonNull android.widget.TextView tvConfirm) {
        super(bindingComponent, root,
                rvContent,
                tvCancel,
                tvTitle,
                tvConfirm
        );
    }

    static {
        viewIdMap.put(R.id.ivAdd, 1);
        viewIdMap.put(R.id.rvList, 2);
        viewIdMap.put(R.id.tvDialogLeft, 3);
        viewIdMap.put(R.id.tvDialogRight, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit this class uses, standing for a full refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
