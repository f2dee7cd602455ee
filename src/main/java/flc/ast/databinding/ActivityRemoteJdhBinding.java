/*
 * Holds the views of a remote panel with ten digit keys, power, menu, two page keys, several
 * numbered image and text controls, a title and two containers. Each is a final field set once by
 * the constructor, and no listener or data variable is kept.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJdhBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView iv7;
    public final ImageView ivRemoteJdhBack;
    public final TextView iv6;
    public final ImageView rlMenu;
    public final ImageView ivPower;
    public final ImageView iv1;
    public final TextView ivPage1;
    public final ImageView iv3;
    public final TextView ivPage2;
    public final TextView numBtn9;
    public final TextView numBtn0;
    public final TextView numBtn1;
    public final TextView numBtn2;
    public final TextView numBtn3;
    public final TextView numBtn4;
    public final TextView numBtn5;
    public final TextView numBtn6;
    public final TextView numBtn7;
    public final TextView numBtn8;
    public final TextView iv4;
    public final TextView tvRemoteJdhTitle;
    public final ImageView iv2;
    public final TextView iv5;

    /**
     * Parameters are grouped by type (six ImageViews, two RelativeLayouts, then seventeen
     * TextViews) with the component last, so the numbered iv views appear in a different order
     * here than in the declarations. A caller has to follow this list.
     */
    protected ActivityRemoteJdhBinding(View root,
            ImageView ivRemoteJdhBack,
            ImageView rlMenu,
            ImageView ivPower,
            ImageView iv1,
            ImageView iv3,
            ImageView iv2,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            TextView iv7,
            TextView iv6,
            TextView ivPage1,
            TextView ivPage2,
            TextView numBtn9,
            TextView numBtn0,
            TextView numBtn1,
            TextView numBtn2,
            TextView numBtn3,
            TextView numBtn4,
            TextView numBtn5,
            TextView numBtn6,
            TextView numBtn7,
            TextView numBtn8,
            TextView iv4,
            TextView tvRemoteJdhTitle,
            TextView iv5,
            DataBindingComponent bindingComponent) {
        // The trailing component still goes to super first, and the 0 declares no observable
        // fields.
        super(bindingComponent, root, 0);
        this.ivRemoteJdhBack = ivRemoteJdhBack;
        this.rlMenu = rlMenu;
        this.ivPower = ivPower;
        // iv1, iv3 and iv2 are assigned in parameter order, not numeric order, but each still goes
        // to its own same-named field.
        this.iv1 = iv1;
        this.iv3 = iv3;
        this.iv2 = iv2;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.iv7 = iv7;
        this.iv6 = iv6;
        this.ivPage1 = ivPage1;
        this.ivPage2 = ivPage2;
        // Digit keys run 9, then 0 to 8, in both the parameters and the assignments. Passing them
        // as 0 to 9 would leave each field holding the next digit's view.
        this.numBtn9 = numBtn9;
        this.numBtn0 = numBtn0;
        this.numBtn1 = numBtn1;
        this.numBtn2 = numBtn2;
        this.numBtn3 = numBtn3;
        this.numBtn4 = numBtn4;
        this.numBtn5 = numBtn5;
        this.numBtn6 = numBtn6;
        this.numBtn7 = numBtn7;
        this.numBtn8 = numBtn8;
        this.iv4 = iv4;
        this.tvRemoteJdhTitle = tvRemoteJdhTitle;
        this.iv5 = iv5;
    }
}
