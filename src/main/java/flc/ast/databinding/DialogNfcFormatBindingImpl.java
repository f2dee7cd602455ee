package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

public class DialogNfcFormatBindingImpl extends DialogNfcFormatBinding {

    public long mDirtyFlags;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * textView25 becomes textMessage and textView26 becomes textAction.
     */
    public DialogNfcFormatBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull stark.common.basic.view.StkTextView textView25, @androidx.annotation.NonNull android.widget.TextView textView26) {
        super(bindingComponent, root, textView25, textView26
        );
    }

    static {
        viewIdMap.put(2131231615, 1);
        viewIdMap.put(2131231756, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit 0x1, which keeps hasPendingBindings true until executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, so any id returns true and nothing is stored.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the bit.
            mDirtyFlags = 0;
        }
    }
}
