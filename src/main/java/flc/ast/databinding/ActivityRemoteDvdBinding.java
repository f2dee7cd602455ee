package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteDvdBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final TextView c;
    public final ImageView d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;

    protected ActivityRemoteDvdBinding(View root,
            ImageView d,
            ImageView e,
            ImageView i,
            ImageView j,
            ImageView k,
            ImageView l,
            ImageView m,
            RelativeLayout a,
            RelativeLayout b,
            TextView c,
            TextView f,
            TextView g,
            TextView h,
            TextView n,
            TextView o,
            TextView p,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.e = e;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.a = a;
        this.b = b;
        this.c = c;
        this.f = f;
        this.g = g;
        this.h = h;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
