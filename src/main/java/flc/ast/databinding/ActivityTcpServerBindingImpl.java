/*
 * Binding for a TCP server layout, built the same way as the client one. mapBindings fills
 * seventeen slots from sixteen ids, and the private constructor casts and delegates to the public
 * constructor, which forwards the views to the superclass. It then clears the root tag, sets the
 * root tag and invalidates. setVariable keeps a click listener under id 1, while executeBindings
 * only resets mDirtyFlags, so the binding sets nothing on the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityTcpServerBindingImpl extends ActivityTcpServerBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (sViewsWithIds) or by tag. */
    public ActivityTcpServerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityTcpServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. Slot 3 (toggleButton) becomes the toggleButton
        // TextView, slot 5 (tvErrorCount) becomes clientCountText, slot 9 (tvSendRate) becomes
        // clientBytesText, slot 13 (etMessageInput) becomes inputEdit, and slot 2
        // (tvTcpServerInfo) becomes infoText. bindingComponent is placed after moreButton,
        // matching its position in the superclass constructor.
        this(root, (EditText) bindings[13],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[14],
                bindingComponent,
                (RecyclerView) bindings[10],
                (StkTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The root tag was cleared just above; setRootTag re-links root to this binding before
        // invalidateAll raises 0x2 and schedules a pass.
        invalidateAll();
    }

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivTcpServerBack, 1);
        sViewsWithIds.put(R.id.tvTcpServerInfo, 2);
        sViewsWithIds.put(R.id.toggleButton, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
        sViewsWithIds.put(R.id.tvErrorCount, 5);
        sViewsWithIds.put(R.id.tvReceiveCount, 6);
        sViewsWithIds.put(R.id.tvReceiveRate, 7);
        sViewsWithIds.put(R.id.tvSendCount, 8);
        sViewsWithIds.put(R.id.tvSendRate, 9);
        sViewsWithIds.put(R.id.rvMessage, 10);
        sViewsWithIds.put(R.id.clearButton, 11);
        sViewsWithIds.put(R.id.clearInputButton, 12);
        sViewsWithIds.put(R.id.etMessageInput, 13);
        sViewsWithIds.put(R.id.moreButton, 14);
        sViewsWithIds.put(R.id.sendButton, 15);
        sViewsWithIds.put(R.id.event5Container, 16);
    }

    public ActivityTcpServerBindingImpl(View root, EditText inputEdit, ImageView clearButton,
            ImageView clearInputButton, ImageView backImage, RelativeLayout titleBar,
            TextView clientCountText, TextView receivedCountText, TextView receivedBytesText,
            TextView sentCountText, TextView clientBytesText, TextView toggleButton, TextView infoText,
            TextView moreButton, DataBindingComponent bindingComponent, RecyclerView messageList,
            StkTextView sendButton) {
        // Used directly, this path skips setRootTag and invalidateAll, so mDirtyFlags stays 0
        // until invalidateAll runs.
        super(root, inputEdit, clearButton, clearInputButton, backImage, titleBar, clientCountText,
                receivedCountText, receivedBytesText, sentCountText, clientBytesText, toggleButton,
                infoText, moreButton, bindingComponent, messageList, sendButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than OR-ing, so earlier bits are dropped before the rebind request.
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
        // Id 1 stores the listener, and any other id returns false without storing. No dirty bit
        // or rebind follows.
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
        // With nothing bound, clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to 0 and first becomes 0x2 through invalidateAll on the mapping path.
     */
    public long mDirtyFlags;
}
