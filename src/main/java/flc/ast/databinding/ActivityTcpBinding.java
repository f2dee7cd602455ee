/*
 * Declares the abstract binding for a layout with a top and bottom RelativeLayout, a back image
 * and two StkLinearLayout panels. The click listener goes through the abstract setClick so the
 * concrete class can mark it dirty and request a rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityTcpBinding extends ViewDataBinding {
    public final RelativeLayout bottomLayout;
    public final ImageView backImage;
    public final StkLinearLayout clientPanel;
    public final StkLinearLayout serverPanel;
    public final RelativeLayout topLayout;
    public View.OnClickListener mClick;

    public ActivityTcpBinding(DataBindingComponent component, View view
        , RelativeLayout bottomLayout, RelativeLayout topLayout, ImageView backImage
        , StkLinearLayout clientPanel, StkLinearLayout serverPanel) {
        // The 0 means no observable fields, leaving mClick as the one bound value.
        super(component, view, 0);
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.backImage = backImage;
        this.clientPanel = clientPanel;
        this.serverPanel = serverPanel;
    }

    public abstract void setClick(View.OnClickListener Click);

    /**
     * Forwards to setClick, so both entry points reach the same dirty-flag and rebind logic in the
     * subclass.
     */
    public void setClickListener(View.OnClickListener clickListener) { setClick(clickListener); }
}
