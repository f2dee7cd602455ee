package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteFsBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final TextView i;
    public final TextView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;

    protected ActivityRemoteFsBinding(DataBindingComponent bindingComponent,
            View root,
            RelativeLayout a,
            RelativeLayout b,
            TextView c,
            ImageView d,
            TextView e,
            ImageView f,
            ImageView g,
            ImageView h,
            TextView i,
            TextView j,
            ImageView k,
            ImageView l,
            ImageView m,
            TextView n,
            TextView o,
            TextView p,
            TextView q,
            TextView r,
            TextView s) {
        super(bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
