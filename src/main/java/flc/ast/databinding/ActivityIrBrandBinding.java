package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;
import stark.common.basic.view.StkEditText;

/**
 * Search field, index bar, list and title view, plus a clickListener set through setVariable.
 */
public abstract class ActivityIrBrandBinding extends ViewDataBinding {
    public final StkEditText a;
    public final RelativeLayout b;
    public final IndexBar c;
    public final ImageView d;
    public final RecyclerView e;
    public final TextView f;
    public View.OnClickListener clickListener;

    public ActivityIrBrandBinding(DataBindingComponent component, View root
            , StkEditText searchEdit
            , RelativeLayout container
            , IndexBar indexBar, ImageView image
            , RecyclerView recyclerView
            , TextView titleText) {
        // 0 observable fields are registered, which is why onFieldChange in the Impl returns
        // false.
        super((Object) component, root, 0);
        this.a = searchEdit;
        this.b = container;
        this.c = indexBar;
        this.d = image;
        this.e = recyclerView;
        this.f = titleText;
    }
}
