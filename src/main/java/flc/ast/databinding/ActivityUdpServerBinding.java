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
 * Views of the UDP server screen. The screen reads the short names; the statistics task and the
 * charset popup reach the same views under the alias names.
 */
public abstract class ActivityUdpServerBinding extends ViewDataBinding {
    /** Message input. */
    public final EditText a;
    /** Title bar, the first ad/statistics slot. */
    public final RelativeLayout b;
    /** Back. */
    public final ImageView c;
    /** Message list. */
    public final RecyclerView d;
    /** Clear the message list. */
    public final ImageView e;
    /** Error count. */
    public final TextView f;
    /** Received count. */
    public final TextView g;
    /** Received bytes. */
    public final TextView h;
    /** Sent count. */
    public final TextView i;
    /** Charset choice; shows the chosen charset. */
    public final TextView j;
    /** Clear the input. */
    public final ImageView k;
    /** Send. */
    public final StkTextView l;
    /** Sent bytes. */
    public final TextView m;
    /** Start/stop the server. */
    public final TextView n;
    /** Local host and port. */
    public final TextView o;

    public final RecyclerView messageList;
    public final TextView errorCountText;
    public final TextView receiveCountText;
    public final TextView receiveRateText;
    public final TextView sendCountText;
    public final TextView sendRateText;
    public final TextView tvHost;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClickListener;

    protected ActivityUdpServerBinding(View root, EditText a, ImageView e, ImageView k, ImageView c,
            RelativeLayout b, TextView f, TextView g, TextView h, TextView i, TextView m, TextView n,
            TextView o, TextView j, DataBindingComponent bindingComponent, RecyclerView d,
            StkTextView l) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.messageList = d;
        this.errorCountText = f;
        this.receiveCountText = g;
        this.receiveRateText = h;
        this.sendCountText = i;
        this.sendRateText = m;
        this.tvHost = j;
    }
}
