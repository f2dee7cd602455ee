/*
 * Abstract binding that exposes a Wi-Fi row's icon, lock icon, name and SSID views as final fields
 * set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWifiBinding extends ViewDataBinding {
    public final ImageView wifiIcon;
    public final ImageView securityIcon;
    public final TextView nameText;
    public final TextView ssidText;

    public ItemWifiBinding(DataBindingComponent bindingComponent, View root, ImageView wifiIcon,
            ImageView securityIcon, TextView nameText, TextView ssidText) {
        // 0 local fields: none of the four views is observed; they are only held for direct use.
        super(bindingComponent, root, 0);
        this.wifiIcon = wifiIcon;
        this.securityIcon = securityIcon;
        this.nameText = nameText;
        this.ssidText = ssidText;
    }
}
