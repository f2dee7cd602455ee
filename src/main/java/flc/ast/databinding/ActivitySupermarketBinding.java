/*
 * Declares the abstract binding for a list layout: final references to a root RelativeLayout, two
 * images, a title TextView and a SlideRecyclerView. It also holds a public mClick listener, which
 * ActivitySupermarketBindingImpl sets through setVariable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.SlideRecyclerView;

public abstract class ActivitySupermarketBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView closeImage;
    public final SlideRecyclerView listView;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public View.OnClickListener mClick;

    public ActivitySupermarketBinding(DataBindingComponent component, View view
        , RelativeLayout rootLayout, ImageView backImage, ImageView closeImage, TextView titleText
        , SlideRecyclerView listView) {
        // Zero observable fields are registered, so no field change ever reaches onFieldChange.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.listView = listView;
    }
}
