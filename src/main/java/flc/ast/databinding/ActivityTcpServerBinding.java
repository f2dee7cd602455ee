/*
 * Declares the TCP server screen's views and stores fifteen of them from the constructor. It then
 * points six alias fields at the five counter views and at moreButton. Text written through an
 * alias and through its primary field lands in one view, so the last write wins. The base class
 * tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkTextView;

/**
 * Views of the TCP server screen. The statistics task and the charset popup reach the same views
 * under other names, which are kept here as aliases of the same objects.
 */
public abstract class ActivityTcpServerBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView clearButton;
    public final ImageView clearInputButton;
    /**
     * This view is also reached as sendRateText.
     */
    public final TextView clientBytesText;
    /**
     * This view is also reached as errorCountText.
     */
    public final TextView clientCountText;
    public final TextView infoText;
    public final EditText inputEdit;
    public final RecyclerView messageList;
    public final TextView moreButton;
    public final TextView receivedBytesText;
    public final TextView receivedCountText;
    public final StkTextView sendButton;
    public final TextView sentCountText;
    public final RelativeLayout titleBar;
    /**
     * toggleButton has no alias.
     */
    public final TextView toggleButton;

    /** Aliases of the counters (TcpServerStatsTask). */
    public final TextView errorCountText;
    public final TextView receiveCountText;
    public final TextView receiveRateText;
    public final TextView sendCountText;
    public final TextView sendRateText;
    /** Alias of moreButton, which shows the chosen charset (the charset popup's callback). */
    public final TextView charsetText;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClick;

    /**
     * Matches the client binding's parameter layout, except that clientCountText, clientBytesText
     * and toggleButton take the places of connectCountText, sentBytesText and connectButton.
     */
    protected ActivityTcpServerBinding(View root, EditText inputEdit, ImageView clearButton,
            ImageView clearInputButton, ImageView backImage, RelativeLayout titleBar,
            TextView clientCountText, TextView receivedCountText, TextView receivedBytesText,
            TextView sentCountText, TextView clientBytesText, TextView toggleButton, TextView infoText,
            TextView moreButton, DataBindingComponent bindingComponent, RecyclerView messageList,
            StkTextView sendButton) {
        super(bindingComponent, root, 0);
        this.inputEdit = inputEdit;
        this.clearButton = clearButton;
        this.clearInputButton = clearInputButton;
        this.backImage = backImage;
        this.titleBar = titleBar;
        this.clientCountText = clientCountText;
        this.receivedCountText = receivedCountText;
        this.receivedBytesText = receivedBytesText;
        this.sentCountText = sentCountText;
        this.clientBytesText = clientBytesText;
        this.toggleButton = toggleButton;
        this.infoText = infoText;
        this.moreButton = moreButton;
        this.messageList = messageList;
        this.sendButton = sendButton;
        // errorCountText and clientCountText are one view, so a value written through either name
        // replaces what the other showed.
        this.errorCountText = clientCountText;
        this.receiveCountText = receivedCountText;
        this.receiveRateText = receivedBytesText;
        this.sendCountText = sentCountText;
        // sendRateText takes clientBytesText, because this binding declares no separate sent-bytes
        // view.
        this.sendRateText = clientBytesText;
        this.charsetText = moreButton;
    }
}
