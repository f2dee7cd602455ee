package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Views of the passport photo screen.
 */
public abstract class ActivityPassPortBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RelativeLayout bottomLayout;
    /** Saves the chosen photo to the gallery. */
    public final TextView copyButton;
    /** The chosen photo. */
    public final RoundImageView ivPhoto;
    /** The row of actions shown once a photo is chosen. */
    public final LinearLayout llOperate;
    /** The stored passport picture; tapping it picks a new one. */
    public final ImageView passPortImage;
    /** Stores the chosen photo as the passport picture. */
    public final TextView saveButton;
    /** Shown when a passport picture is stored. */
    public final View tipLayout;
    public final StkTextView tipView;
    public final RelativeLayout topLayout;
    /** Alias of saveButton (the photo picker's callback shows it). */
    public final TextView tvSave;

    /** The click listener set through variable id 1. */
    protected View.OnClickListener clickListener;

    protected ActivityPassPortBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView backIcon,
            StkTextView tipView, RoundImageView ivPhoto, TextView copyButton, LinearLayout llOperate,
            TextView saveButton, ImageView passPortImage, View tipLayout) {
        super(bindingComponent, root, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.tipView = tipView;
        this.ivPhoto = ivPhoto;
        this.copyButton = copyButton;
        this.llOperate = llOperate;
        this.saveButton = saveButton;
        this.passPortImage = passPortImage;
        this.tipLayout = tipLayout;
        this.tvSave = saveButton;
    }
}
