/*
 * Holds typed references to the nineteen views of one remote-control layout, so activity code can
 * reach them as fields. The abstract class only declares the fields and fills each one from its
 * constructor. A subclass has to find the views and pass them in the constructor's parameter
 * order, which matches the order the fields are declared in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJqrBinding extends ViewDataBinding {
    /**
     * This container and event5Container are plain RelativeLayouts. Nothing in this class fills or
     * reads them.
     */
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final ImageView ivRemoteJqrAdd;
    public final ImageView ivRemoteJqrBack;
    public final ImageView ivRemoteJqrMinus;
    /**
     * This is an ImageView despite its tv prefix, so callers get image-view methods here, not
     * setText.
     */
    public final ImageView tvRemoteRename;
    public final ImageView ivRemoteJqrPower;
    /**
     * This field is a TextView despite its iv prefix, and so are most of the iv-prefixed fields
     * below it. Go by the declared type, not the prefix.
     */
    public final TextView ivRemoteJqrFixedPoint;
    public final TextView ivRemoteJqrTiming;
    public final TextView ivRemoteJqrRecharge;
    public final ImageView ivRemoteJqrQiTing;
    public final TextView ivRemoteJqrSpeed;
    public final TextView ivRemoteJqrFront;
    public final TextView tvRemoteJqrTitle;
    public final TextView ivRemoteJqrRear;
    public final TextView ivRemoteJqrRight;
    public final TextView ivRemoteJqrReserve;
    public final TextView ivRemoteJqrAuto;
    public final TextView ivRemoteJqrLeft;

    /**
     * Each argument is stored unchanged in the field of the same name. Many neighbouring
     * parameters share a type, so swapping two TextView arguments still compiles but wires the
     * wrong view.
     */
    protected ActivityRemoteJqrBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout event1Container,
            RelativeLayout event5Container,
            ImageView ivRemoteJqrAdd,
            ImageView ivRemoteJqrBack,
            ImageView ivRemoteJqrMinus,
            ImageView tvRemoteRename,
            ImageView ivRemoteJqrPower,
            TextView ivRemoteJqrFixedPoint,
            TextView ivRemoteJqrTiming,
            TextView ivRemoteJqrRecharge,
            ImageView ivRemoteJqrQiTing,
            TextView ivRemoteJqrSpeed,
            TextView ivRemoteJqrFront,
            TextView tvRemoteJqrTitle,
            TextView ivRemoteJqrRear,
            TextView ivRemoteJqrRight,
            TextView ivRemoteJqrReserve,
            TextView ivRemoteJqrAuto,
            TextView ivRemoteJqrLeft) {
        // A local field count of zero tells the base class to track no observable fields for this
        // layout.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivRemoteJqrAdd = ivRemoteJqrAdd;
        this.ivRemoteJqrBack = ivRemoteJqrBack;
        this.ivRemoteJqrMinus = ivRemoteJqrMinus;
        this.tvRemoteRename = tvRemoteRename;
        this.ivRemoteJqrPower = ivRemoteJqrPower;
        this.ivRemoteJqrFixedPoint = ivRemoteJqrFixedPoint;
        this.ivRemoteJqrTiming = ivRemoteJqrTiming;
        this.ivRemoteJqrRecharge = ivRemoteJqrRecharge;
        this.ivRemoteJqrQiTing = ivRemoteJqrQiTing;
        this.ivRemoteJqrSpeed = ivRemoteJqrSpeed;
        this.ivRemoteJqrFront = ivRemoteJqrFront;
        this.tvRemoteJqrTitle = tvRemoteJqrTitle;
        this.ivRemoteJqrRear = ivRemoteJqrRear;
        this.ivRemoteJqrRight = ivRemoteJqrRight;
        this.ivRemoteJqrReserve = ivRemoteJqrReserve;
        this.ivRemoteJqrAuto = ivRemoteJqrAuto;
        this.ivRemoteJqrLeft = ivRemoteJqrLeft;
    }
}
