/*
 * Completes ActivityImageEditBinding, whose fields reach a paint view, a zoomable image view, a
 * sticker view, three radio buttons, three recycler views, a seek bar, frame and relative layouts,
 * two image views and a text view. No variable or expression is bound, so the binding lifecycle
 * reduces to one dirty bit. invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {

    // view ids with their index among the root's views
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen view ids fill slots 1 to 17, and each id appears once, so every lookup by id
        // is unambiguous.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297678, 1);
        sViewsWithIds.put(2131296679, 2);
        sViewsWithIds.put(2131297792, 3);
        sViewsWithIds.put(2131297561, 4);
        sViewsWithIds.put(2131296531, 5);
        sViewsWithIds.put(2131296667, 6);
        sViewsWithIds.put(2131296447, 7);
        sViewsWithIds.put(2131297680, 8);
        sViewsWithIds.put(2131297585, 9);
        sViewsWithIds.put(2131297584, 10);
        sViewsWithIds.put(2131297567, 11);
        sViewsWithIds.put(2131297582, 12);
        sViewsWithIds.put(2131296683, 13);
        sViewsWithIds.put(2131297598, 14);
        sViewsWithIds.put(2131297539, 15);
        sViewsWithIds.put(2131297540, 16);
        sViewsWithIds.put(2131297541, 17);
    }

    public ActivityImageEditBindingImpl(DataBindingComponent bindingComponent, View root, CustomPaintView paintView,
            FrameLayout fltBtns, ImageViewTouch imageViewTouch, ImageView firstImage, ImageView secondImage, RadioButton rbStyle1,
            RadioButton rbStyle2, RadioButton rbStyle3, RelativeLayout rlytMainTitle, RelativeLayout rlytTextEdit, RecyclerView
            rvAdj, RecyclerView rvMainTb, RecyclerView rvTextAlign, SeekBar seekBarFontSize,
            StickerView stickerView, TextView textView) {
        // The sixteen views are passed up by position. Several share a type, such as the three
        // radio buttons and the three recycler views, so a reordering would still compile but wire
        // views to the wrong fields.
        super(bindingComponent, root, paintView, fltBtns, imageViewTouch, firstImage, secondImage, rbStyle1
            , rbStyle2, rbStyle3, rlytMainTitle, rlytTextEdit, rvAdj
            , rvMainTb, rvTextAlign, seekBarFontSize, stickerView, textView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and does nothing else, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so hasPendingBindings
            // already reports true when the request is made.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
