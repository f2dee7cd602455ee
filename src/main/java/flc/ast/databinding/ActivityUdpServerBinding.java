/*
 * Declares fifteen view fields for the UDP server screen, each stored from its own parameter, plus
 * a protected click-listener slot. The base class tracks no observable fields. The constructor
 * takes the same sequence of widget types as the TCP server binding.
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
 * Views of the UDP server screen.
 */
public abstract class ActivityUdpServerBinding extends ViewDataBinding {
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
    public final StkTextView sendButton;
    /** Start/stop the server. */
    public final TextView toggleButton;
    /** Local host and port. */
    public final TextView infoText;

    /**
     * There are no alias fields here: messageList and each counter below is the only field
     * pointing at its view.
     */
    public final RecyclerView messageList;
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
     * Positions follow the TCP server binding: errorCountText takes the clientCountText position
     * and sendRateText the clientBytesText position, the same pairs that binding links through its
     * aliases.
     */
    protected ActivityUdpServerBinding(View root, EditText inputEdit, ImageView clearButton,
            ImageView clearInputButton, ImageView backImage, RelativeLayout titleBar,
            TextView errorCountText, TextView receiveCountText, TextView receiveRateText,
            TextView sendCountText, TextView sendRateText, TextView toggleButton, TextView infoText,
            TextView charsetText, DataBindingComponent bindingComponent, RecyclerView messageList,
            StkTextView sendButton) {
        // Zero observable fields.
        super(bindingComponent, root, 0);
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
        this.backImage = backImage;
        this.clearButton = clearButton;
        this.clearInputButton = clearInputButton;
        this.sendButton = sendButton;
        this.toggleButton = toggleButton;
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
