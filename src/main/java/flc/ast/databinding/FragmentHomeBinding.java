/*
 * Declares four TextView fields and fills them from a public constructor, with no observable
 * fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The first page: the entries of the network tools and the setting screen.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView tvHomeSetting;
    public final TextView tvHomeTcp;
    public final TextView tvHomeUdp;
    public final TextView tvHomeWifiInfo;

    /**
     * This constructor is public, unlike the other abstract bindings here. FragmentHomeBindingImpl
     * passes slots 1 to 4 in parameter order.
     */
    public FragmentHomeBinding(DataBindingComponent component, View root, TextView tvHomeSetting,
                               TextView tvHomeTcp, TextView tvHomeUdp, TextView tvHomeWifiInfo) {
        super(component, root, 0);
        this.tvHomeSetting = tvHomeSetting;
        this.tvHomeTcp = tvHomeTcp;
        this.tvHomeUdp = tvHomeUdp;
        this.tvHomeWifiInfo = tvHomeWifiInfo;
    }
}
