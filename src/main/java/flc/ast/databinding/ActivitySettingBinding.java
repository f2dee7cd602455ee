/*
 * Declares three typed view fields for the settings layout and fills them from the constructor,
 * with no observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen: back, the personal-recommend switch and the bottom ad/statistics
 * slot.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ImageView ivSettingBack;
    public final ImageView ivSettingSwitch;

    /**
     * Takes the container before the two images. ActivitySettingBindingImpl passes binding slots
     * 3, 1 and 2 in that order.
     */
    protected ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout container, ImageView ivSettingBack, ImageView ivSettingSwitch) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.ivSettingBack = ivSettingBack;
        this.ivSettingSwitch = ivSettingSwitch;
    }
}
