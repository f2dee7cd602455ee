/*
 * Binds the UDP server screen: a 17-slot view lookup supplies fifteen views to the base class,
 * including the input field, the message list, the counters and rates, the buttons and the labels.
 * One variable, a click listener, can be stored in mClickListener, but this class applies it to no
 * view and marks nothing dirty for it. The dirty flags only mark a pass as pending from
 * construction or invalidateAll until executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class ActivityUdpServerBindingImpl extends ActivityUdpServerBinding {

    /** The constructor the mapper calls: the views come from the inflated layout, by id (viewIdMap) or by tag. */
    public ActivityUdpServerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, indexes 0 to 16. Slot 0 lies outside viewIdMap and is found through its
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private ActivityUdpServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root comes first here, and bindingComponent sits between charsetText and messageList.
        // Slot 13 becomes inputEdit, slots 11 and 12 clearButton and clearInputButton, slot 1
        // backImage and slot 4 titleBar. Slots 5 to 9 become the counters and rates, slot 3
        // toggleButton, slot 2 infoText and slot 14 charsetText. Slot 10 becomes messageList, and
        // slot 15 becomes sendButton, which must be an StkTextView or the cast throws.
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
        // Attaches the binding to root, then sets 0x2 so a first pass is pending.
        setRootTag(root);
        invalidateAll();
    }

   /**
    * Holds 0x2 after invalidateAll and 0 after executeBindings; this class accesses it only under
    * the instance lock.
    */
   public long mDirtyFlags;

   /**
    * Layout view id to slot index, with sixteen entries for slots 1 to 16.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   /**
    * Every argument goes to the superclass in the same order, so a change to this parameter list
    * must match ActivityUdpServerBinding's constructor.
    */
   public ActivityUdpServerBindingImpl(@NonNull View root, @NonNull EditText inputEdit,
                                       @NonNull ImageView clearButton, @NonNull ImageView clearInputButton,
                                       @NonNull ImageView backImage, @NonNull RelativeLayout titleBar,
                                       @NonNull TextView errorCountText, @NonNull TextView receiveCountText,
                                       @NonNull TextView receiveRateText, @NonNull TextView sendCountText,
                                       @NonNull TextView sendRateText, @NonNull TextView toggleButton,
                                       @NonNull TextView infoText, @NonNull TextView charsetText,
                                       @Nullable DataBindingComponent bindingComponent,
                                       @NonNull RecyclerView messageList, @NonNull StkTextView sendButton) {
      super(root, inputEdit,
                clearButton,
                clearInputButton,
                backImage,
                titleBar,
                errorCountText,
                receiveCountText,
                receiveRateText,
                sendCountText,
                sendRateText,
                toggleButton,
                infoText,
                charsetText,
                bindingComponent,
                messageList,
                sendButton
        );
    }

    static {
        viewIdMap.put(R.id.ivUdpServerBack, 1);
        viewIdMap.put(R.id.tvUdpServerInfo, 2);
        viewIdMap.put(R.id.ivChangeMode, 3);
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
           // Overwrites any previous flags, since 0x2 is the only value this class stores.
           mDirtyFlags = 0x2L;
       }
       requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
       synchronized (this) {
           // True between construction or invalidateAll and the next executeBindings.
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
           // Stored only: with no dirty bit and no rebind, setting it touches no view. Other ids
           // return false.
           this.mClickListener = (android.view.View.OnClickListener) variable;
       } else {
           variableSet = false;
       }
       return variableSet;
   }


   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is bound, so no field change asks for a rebind.
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Has nothing to apply, so clearing the flags ends the pending state.
         mDirtyFlags = 0;
      }
   }
}
