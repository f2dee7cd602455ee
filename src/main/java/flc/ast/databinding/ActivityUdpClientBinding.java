/*
 * Declares fourteen view fields for the UDP client screen, each filled once from its own
 * constructor parameter with no aliasing. A protected click-listener slot stays null until a
 * subclass sets it. The base class receives zero observable fields.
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

/**
 * Views of the UDP client screen.
 */
public abstract class ActivityUdpClientBinding extends ViewDataBinding {
    /** Message input. */
    public final EditText inputEdit;
    /** Title bar, the first ad/statistics slot. */
    public final RelativeLayout titleBar;
    /** Back. */
    public final ImageView backImage;
    /** Clear the message list. */
    public final ImageView clearButton;
    /** Clear the input. */
    public final ImageView clearInputButton;
    /** Send. */
    public final TextView sendButton;
    /** Target host and port. */
    public final TextView infoText;

    /**
     * Unlike the TCP bindings, this list and the counters below each have their own view, with no
     * second field name.
     */
    public final RecyclerView messageList;
    /**
     * The five counter views are all TextViews and arrive one after another in the constructor.
     * Their order there decides which view shows which value.
     */
    public final TextView errorCountText;
    public final TextView receiveCountText;
    public final TextView receiveRateText;
    public final TextView sendCountText;
    public final TextView sendRateText;
    /** Charset choice; shows the chosen charset. */
    public final TextView charsetText;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClickListener;

    /**
     * bindingComponent comes first here, unlike the TCP bindings and the UDP server binding.
     * sendButton is a plain TextView here, while the UDP server's is a StkTextView.
     */
    protected ActivityUdpClientBinding(DataBindingComponent bindingComponent, View root,
            EditText inputEdit, RelativeLayout titleBar, ImageView backImage, RecyclerView messageList,
            TextView errorCountText, TextView receiveCountText, TextView receiveRateText,
            TextView sendCountText, TextView sendRateText, ImageView clearButton, TextView infoText,
            ImageView clearInputButton, TextView charsetText, TextView sendButton) {
        // Zero observable fields.
        super(bindingComponent, root, 0);
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.clearButton = clearButton;
        this.clearInputButton = clearInputButton;
        this.sendButton = sendButton;
        this.infoText = infoText;
        this.messageList = messageList;
        this.errorCountText = errorCountText;
        this.receiveCountText = receiveCountText;
        this.receiveRateText = receiveRateText;
        this.sendCountText = sendCountText;
        this.sendRateText = sendRateText;
        this.charsetText = charsetText;
    }
}
