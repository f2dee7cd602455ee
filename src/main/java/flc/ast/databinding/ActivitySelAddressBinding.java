package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAddressBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final StkRecycleView c;
    public final StkRecycleView d;
    public final StkRecycleView e;
    public final StkRecycleView f;
    public final TextView g;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener mClick;

    protected ActivitySelAddressBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout a,
            ImageView b,
            StkRecycleView c,
            StkRecycleView d,
            StkRecycleView e,
            StkRecycleView f,
            TextView g) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
