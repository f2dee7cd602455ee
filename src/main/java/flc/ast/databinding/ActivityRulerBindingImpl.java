/*
 * Concrete binding for the ruler layout. A static id table drives mapBindings, the private
 * constructor casts the six-slot result into the superclass fields, and setVariable accepts the
 * click listener under variable id 1. executeBindings only clears the dirty flags, so no binding
 * expression updates a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;
import flc.ast.view.RulerView;

public class ActivityRulerBindingImpl extends ActivityRulerBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The FrameLayout root takes slot 0; these five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.backImage, 2);
        sViewsWithIds.put(R.id.rulerView, 3);
        sViewsWithIds.put(R.id.tvRulerHeight, 4);
        sViewsWithIds.put(R.id.tvRulerWidth, 5);
    }

    public ActivityRulerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label slots cross over: slot 5 (tvRulerWidth) is passed as the tvRulerWidth
        // parameter and slot 4 (tvRulerHeight) as tvRulerHeight, matching the superclass parameter
        // order.
        super(bindingComponent, root
                , (CameraView) bindings[1]
                , (ImageView) bindings[2]
                , (RulerView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything invalid.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the single variable accepted; any other id returns false so the caller learns
        // the layout has no such variable. The listener is stored without raising a dirty bit or
        // requesting a rebind.
        if (1 == variableId) {
            mClick = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
