package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddSupermarketBinding extends ViewDataBinding {
    public final EditText a;
    public final EditText b;
    public final RelativeLayout c;
    public final RelativeLayout d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    protected ActivityAddSupermarketBinding(DataBindingComponent bindingComponent,
            View root,
            EditText a,
            EditText b,
            RelativeLayout c,
            RelativeLayout d,
            ImageView e,
            TextView f,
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
