/*
 * Exposes a frame for the current page and four tab texts as final fields, set once by a
 * constructor that an implementation calls with views found in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The launcher: the page container and the tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabHome;
    public final TextView tabNfc;
    public final TextView tabRemote;
    public final TextView tabTools;

    public ActivityHomeBinding(DataBindingComponent component, View root, FrameLayout fragmentContainer,
                               TextView tabHome, TextView tabNfc, TextView tabRemote, TextView tabTools) {
        // The 0 declares no observable fields, so these fields are plain view references that
        // nothing rebinds.
        super(component, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabHome = tabHome;
        this.tabNfc = tabNfc;
        this.tabRemote = tabRemote;
        this.tabTools = tabTools;
    }
}
