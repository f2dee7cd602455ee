/*
 * Holds the views of a remote panel with ten digit keys, volume up and down, top and bottom keys,
 * home, menu, power, setting, signal and back controls, a title and two containers. Each view is a
 * final field set once by the constructor. No listener or data variable is kept, so the class only
 * carries view references for the screen to wire up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteDsBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView rlRemoteVoiceAdd;
    public final ImageView ivRemoteDsBack;
    public final TextView rlRemoteVoiceMinus;
    public final ImageView ivTitleBarEditor;
    public final ImageView rlRemotePower;
    public final ImageView ivRemoteBack;
    public final TextView rlRemoteHome;
    public final TextView rlRemoteMenu;
    public final TextView rlRemoteNumber9;
    public final TextView rlRemoteNumber0;
    public final TextView rlRemoteNumber1;
    public final TextView rlRemoteNumber2;
    public final TextView rlRemoteNumber3;
    public final TextView rlRemoteNumber4;
    public final TextView rlRemoteNumber5;
    public final TextView rlRemoteNumber6;
    public final TextView rlRemoteNumber7;
    public final TextView rlRemoteNumber8;
    public final TextView rlRemoteTop;
    public final ImageView rlRemoteSetting;
    public final TextView tvRemoteDsTitle;
    public final ImageView ivRemoteSignal;
    public final TextView rlRemoteBottom;

    /**
     * Parameters are grouped by type (six ImageViews, two RelativeLayouts, then seventeen
     * TextViews) rather than following the field order, and the root comes first with the
     * component last. A positional caller must follow this list exactly.
     */
    protected ActivityRemoteDsBinding(View root,
            ImageView ivRemoteDsBack,
            ImageView ivTitleBarEditor,
            ImageView rlRemotePower,
            ImageView ivRemoteBack,
            ImageView rlRemoteSetting,
            ImageView ivRemoteSignal,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView rlRemoteVoiceAdd,
            TextView rlRemoteVoiceMinus,
            TextView rlRemoteHome,
            TextView rlRemoteMenu,
            TextView rlRemoteNumber9,
            TextView rlRemoteNumber0,
            TextView rlRemoteNumber1,
            TextView rlRemoteNumber2,
            TextView rlRemoteNumber3,
            TextView rlRemoteNumber4,
            TextView rlRemoteNumber5,
            TextView rlRemoteNumber6,
            TextView rlRemoteNumber7,
            TextView rlRemoteNumber8,
            TextView rlRemoteTop,
            TextView tvRemoteDsTitle,
            TextView rlRemoteBottom,
            DataBindingComponent bindingComponent) {
        // The component arrives as the last parameter but still has to be the first argument to
        // super; the 0 declares no observable fields.
        super(bindingComponent, root, 0);
        this.ivRemoteDsBack = ivRemoteDsBack;
        this.ivTitleBarEditor = ivTitleBarEditor;
        this.rlRemotePower = rlRemotePower;
        this.ivRemoteBack = ivRemoteBack;
        this.rlRemoteSetting = rlRemoteSetting;
        this.ivRemoteSignal = ivRemoteSignal;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.rlRemoteVoiceAdd = rlRemoteVoiceAdd;
        this.rlRemoteVoiceMinus = rlRemoteVoiceMinus;
        this.rlRemoteHome = rlRemoteHome;
        this.rlRemoteMenu = rlRemoteMenu;
        // Digit keys are listed 9 first, then 0 to 8, in both the parameters and these
        // assignments. A caller that passes them as 0 to 9 would leave each field holding the next
        // digit's view, with rlRemoteNumber9 getting the 0 key.
        this.rlRemoteNumber9 = rlRemoteNumber9;
        this.rlRemoteNumber0 = rlRemoteNumber0;
        this.rlRemoteNumber1 = rlRemoteNumber1;
        this.rlRemoteNumber2 = rlRemoteNumber2;
        this.rlRemoteNumber3 = rlRemoteNumber3;
        this.rlRemoteNumber4 = rlRemoteNumber4;
        this.rlRemoteNumber5 = rlRemoteNumber5;
        this.rlRemoteNumber6 = rlRemoteNumber6;
        this.rlRemoteNumber7 = rlRemoteNumber7;
        this.rlRemoteNumber8 = rlRemoteNumber8;
        this.rlRemoteTop = rlRemoteTop;
        this.tvRemoteDsTitle = tvRemoteDsTitle;
        this.rlRemoteBottom = rlRemoteBottom;
    }
}
