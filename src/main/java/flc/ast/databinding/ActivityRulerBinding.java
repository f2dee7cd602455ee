/*
 * Declares the abstract binding for a camera-backed ruler layout. It keeps final references to the
 * camera preview, back image, ruler view and the width and height labels, plus a public mClick
 * listener field that the concrete binding fills.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.RulerView;

public abstract class ActivityRulerBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final ImageView backImage;
    public final RulerView rulerView;
    public final TextView tvRulerWidth;
    public final TextView tvRulerHeight;
    public View.OnClickListener mClick;

    public ActivityRulerBinding(DataBindingComponent component, View view
        , CameraView cameraView, ImageView imageView, RulerView rulerView, TextView tvRulerWidth
        , TextView tvRulerHeight) {
        // The 0 tells ViewDataBinding there are no observable fields to track, so the concrete
        // onFieldChange has nothing to handle.
        super(component, view, 0);
        this.cameraView = cameraView;
        // The imageView parameter is stored as backImage.
        this.backImage = imageView;
        this.rulerView = rulerView;
        this.tvRulerWidth = tvRulerWidth;
        this.tvRulerHeight = tvRulerHeight;
    }
}
