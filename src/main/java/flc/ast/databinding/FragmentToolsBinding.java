/*
 * Abstract data-binding class for the Tools page layout: it holds two RelativeLayout slots and
 * nine StkTextView tiles as public final fields that the constructor sets once. A generated
 * BindingImpl subclass inflates the layout and passes the views in, and LayoutsTest checks both
 * that no field stays null and the ids the tiles carry.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Views of the Tools page: the two ad/statistics slots and the nine tool tiles. The tile names do
 * not describe their targets (see ToolsFragment).
 */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final StkTextView ivToolsAmbilight;
    public final StkTextView ivToolsBack;
    public final StkTextView ivToolsCrack;
    public final StkTextView ivToolsElectric;
    public final StkTextView ivToolsLevel;
    public final StkTextView ivToolsLevel2;
    public final StkTextView ivToolsLight;
    public final StkTextView ivToolsRail;
    public final StkTextView ivToolsShake;

    /**
     * The parameters run light, level, rail, crack, ambilight, level2, back, shake, electric, not
     * in the order the fields are declared, so a caller must pass the views in this order or tiles
     * get swapped.
     */
    protected FragmentToolsBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, StkTextView ivToolsLight,
            StkTextView ivToolsLevel, StkTextView ivToolsRail, StkTextView ivToolsCrack,
            StkTextView ivToolsAmbilight, StkTextView ivToolsLevel2, StkTextView ivToolsBack,
            StkTextView ivToolsShake, StkTextView ivToolsElectric) {
        // The 0 is ViewDataBinding's count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivToolsLight = ivToolsLight;
        this.ivToolsLevel = ivToolsLevel;
        this.ivToolsRail = ivToolsRail;
        this.ivToolsCrack = ivToolsCrack;
        this.ivToolsAmbilight = ivToolsAmbilight;
        this.ivToolsLevel2 = ivToolsLevel2;
        this.ivToolsBack = ivToolsBack;
        this.ivToolsShake = ivToolsShake;
        this.ivToolsElectric = ivToolsElectric;
    }
}
