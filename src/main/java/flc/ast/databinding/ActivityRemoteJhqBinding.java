/*
 * Holds the views of a remote panel: add, minus, rename, power and strong image controls, text
 * keys for lamp, timing, wind, dry, mode, auto and four directions, a title and two containers.
 * Each is a final field set once, and no listener or data variable is kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJhqBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView flJhqAdd;
    public final ImageView ivRemoteJhqBack;
    public final ImageView flJhqMinus;
    public final ImageView flImgRename;
    public final ImageView flJhqPower;
    public final TextView flJhqLamp;
    public final TextView flJhqTiming;
    public final TextView flJhqWind;
    public final TextView flJhqDry;
    public final TextView flJhqMode;
    public final ImageView flJhqStrong;
    public final TextView flJhqTop;
    public final TextView tvRemoteJhqTitle;
    public final TextView flJhqBottom;
    public final TextView flJhqRight;
    public final TextView flJhqAuto;
    public final TextView flJhqLeft;

    /**
     * Views arrive by position after the component and root. The five TextViews from flJhqLamp to
     * flJhqMode sit side by side with one type, so swapping two of them compiles and moves a view
     * into the wrong field.
     */
    protected ActivityRemoteJhqBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView flJhqAdd,
            ImageView ivRemoteJhqBack,
            ImageView flJhqMinus,
            ImageView flImgRename,
            ImageView flJhqPower,
            TextView flJhqLamp,
            TextView flJhqTiming,
            TextView flJhqWind,
            TextView flJhqDry,
            TextView flJhqMode,
            ImageView flJhqStrong,
            TextView unusedSlot17,
            TextView flJhqTop,
            TextView tvRemoteJhqTitle,
            TextView flJhqBottom,
            TextView flJhqRight,
            TextView flJhqAuto,
            TextView flJhqLeft) {
        // The 0 registers no observable fields, so no data change triggers a rebind.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flJhqAdd = flJhqAdd;
        this.ivRemoteJhqBack = ivRemoteJhqBack;
        this.flJhqMinus = flJhqMinus;
        this.flImgRename = flImgRename;
        this.flJhqPower = flJhqPower;
        this.flJhqLamp = flJhqLamp;
        this.flJhqTiming = flJhqTiming;
        this.flJhqWind = flJhqWind;
        this.flJhqDry = flJhqDry;
        this.flJhqMode = flJhqMode;
        this.flJhqStrong = flJhqStrong;
        // flJhqTop, the title and flJhqBottom are TextViews assigned in a row; the title sits
        // between the two direction keys in both the parameters and the fields.
        this.flJhqTop = flJhqTop;
        this.tvRemoteJhqTitle = tvRemoteJhqTitle;
        this.flJhqBottom = flJhqBottom;
        this.flJhqRight = flJhqRight;
        this.flJhqAuto = flJhqAuto;
        this.flJhqLeft = flJhqLeft;
    }
}
