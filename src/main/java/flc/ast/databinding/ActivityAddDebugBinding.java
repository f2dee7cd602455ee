package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddDebugBinding extends ViewDataBinding {
    public final EditText a;
    public final EditText b;
    public final EditText c;
    public final RelativeLayout d;
    public final RelativeLayout e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    protected ActivityAddDebugBinding(DataBindingComponent bindingComponent,
            View root,
            EditText a,
            EditText b,
            EditText c,
            RelativeLayout d,
            RelativeLayout e,
            ImageView f,
            TextView g,
            TextView h) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
