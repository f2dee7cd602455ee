package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteJdhBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final RelativeLayout b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final TextView i;
    public final ImageView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final TextView w;
    public final ImageView x;
    public final TextView y;

    protected ActivityRemoteJdhBinding(View root,
            ImageView d,
            ImageView f,
            ImageView g,
            ImageView h,
            ImageView j,
            ImageView x,
            RelativeLayout a,
            RelativeLayout b,
            TextView c,
            TextView e,
            TextView i,
            TextView k,
            TextView l,
            TextView m,
            TextView n,
            TextView o,
            TextView p,
            TextView q,
            TextView r,
            TextView s,
            TextView t,
            TextView u,
            TextView v,
            TextView w,
            TextView y,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.x = x;
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
        this.i = i;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.y = y;
    }
}
