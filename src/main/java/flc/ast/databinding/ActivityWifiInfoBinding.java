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
    public final RelativeLayout event1Container;
    /** Bottom ad/statistics slot. */
    public final RelativeLayout event5Container;
    /** Back. */
    public final ImageView backImage;
    /** Network name in the header, or "not connected". */
    public final TextView tvWifiHeader;
    /** IP address. */
    public final TextView tvIpAddress;
    /** Network name (SSID). */
    public final TextView tvWifiSsid;
    /** Connection state. */
    public final TextView tvWifiStatus;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClickListener;

    protected ActivityWifiInfoBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, ImageView backImage,
            TextView tvWifiHeader, TextView tvIpAddress, TextView tvWifiSsid, TextView tvWifiStatus) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.backImage = backImage;
        this.tvWifiHeader = tvWifiHeader;
        this.tvIpAddress = tvIpAddress;
        this.tvWifiSsid = tvWifiSsid;
        this.tvWifiStatus = tvWifiStatus;
    }
}
