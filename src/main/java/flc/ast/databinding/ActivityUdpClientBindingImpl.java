/*
 * Binds the UDP client screen: a lookup over 17 slots supplies fourteen views to the base class,
 * including the input field, the message list, the counters and rates, the buttons and the labels.
 * One variable, a click listener, can be set, but this class only stores it. It sets no dirty bit
 * for it and places it on no view. The dirty flags only report that a pass is pending, and
 * executeBindings clears them without changing anything on screen.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class ActivityUdpClientBindingImpl extends ActivityUdpClientBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityUdpClientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, indexes 0 to 16. viewIdMap covers 1 to 16, so slot 0 can be filled only
        // through its tag, which is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private ActivityUdpClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. Slot 13 becomes inputEdit, slot 4 titleBar, slot 1 backImage
        // and slot 10 messageList. Slots 5 to 9 become the error count, receive count, receive
        // rate, send count and send rate. Slot 11 becomes clearButton, slot 2 infoText, slot 12
        // clearInputButton, slot 14 charsetText and slot 15 sendButton. A view of another type in
        // any slot throws ClassCastException here.
        this(bindingComponent, root, (EditText) bindings[13],
                (RelativeLayout) bindings[4],
                (ImageView) bindings[1],
                (RecyclerView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (ImageView) bindings[11],
                (TextView) bindings[2],
                (ImageView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view, then sets 0x2 so hasPendingBindings reports
        // true until the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 0x2 by invalidateAll and cleared by executeBindings; this class sets no other bit.
     */
    public long mDirtyFlags;

    /**
     * Layout view id to slot index, with sixteen entries for slots 1 to 16, filled once when the
     * class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public ActivityUdpClientBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                        @androidx.annotation.NonNull android.view.View root,
                                        @androidx.annotation.NonNull android.widget.EditText inputEdit,
                                        @androidx.annotation.NonNull android.widget.RelativeLayout titleBar,
                                        @androidx.annotation.NonNull android.widget.ImageView backImage,
                                        @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView messageList,
                                        @androidx.annotation.NonNull android.widget.TextView errorCountText,
                                        @androidx.annotation.NonNull android.widget.TextView receiveCountText,
                                        @androidx.annotation.NonNull android.widget.TextView receiveRateText,
                                        @androidx.annotation.NonNull android.widget.TextView sendCountText,
                                        @androidx.annotation.NonNull android.widget.TextView sendRateText,
                                        @androidx.annotation.NonNull android.widget.ImageView clearButton,
                                        @androidx.annotation.NonNull android.widget.TextView infoText,
                                        @androidx.annotation.NonNull android.widget.ImageView clearInputButton,
                                        @androidx.annotation.NonNull android.widget.TextView charsetText,
                                        @androidx.annotation.NonNull android.widget.TextView sendButton) {
        super(bindingComponent, root,
                inputEdit,
                titleBar,
                backImage,
                messageList,
                errorCountText,
                receiveCountText,
                receiveRateText,
                sendCountText,
                sendRateText,
                clearButton,
                infoText,
                clearInputButton,
                charsetText,
                sendButton
        );
    }

    static {
        viewIdMap.put(R.id.ivUdpClientBack, 1);
        viewIdMap.put(R.id.tvUdpClientInfo, 2);
        viewIdMap.put(R.id.connectButton, 3);
        viewIdMap.put(R.id.event1Container, 4);
        viewIdMap.put(R.id.tvErrorCount, 5);
        viewIdMap.put(R.id.tvReceiveCount, 6);
        viewIdMap.put(R.id.tvReceiveRate, 7);
        viewIdMap.put(R.id.tvSendCount, 8);
        viewIdMap.put(R.id.tvSendRate, 9);
        viewIdMap.put(R.id.rvMessage, 10);
        viewIdMap.put(R.id.ivDeleteMessage, 11);
        viewIdMap.put(R.id.ivClear, 12);
        viewIdMap.put(R.id.etMessageInput, 13);
        viewIdMap.put(R.id.ivMessage, 14);
        viewIdMap.put(R.id.ivSendMessage, 15);
        viewIdMap.put(R.id.event5Container, 16);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier value is replaced, since 0x2 is the only bit this class stores.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only stored: no dirty bit is set and no rebind is requested, and executeBindings
            // does not read it, so no view changes. Other ids return false.
            this.mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so a pass only clears the pending flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
}
