package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the WiFi info screen.
 */
public abstract class ActivityWifiInfoBinding extends ViewDataBinding {
    /** Title bar, the first ad/statistics slot. */
    public final RelativeLayout a;
    /** Bottom ad/statistics slot. */
    public final RelativeLayout b;
    /** Back. */
    public final ImageView c;
    /** Network name in the header, or "not connected". */
    public final TextView d;
    /** IP address. */
    public final TextView e;
    /** Network name (SSID). */
    public final TextView f;
    /** Connection state. */
    public final TextView g;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClickListener;

    protected ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout a, RelativeLayout b, ImageView c, TextView d, TextView e, TextView f,
            TextView g) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
