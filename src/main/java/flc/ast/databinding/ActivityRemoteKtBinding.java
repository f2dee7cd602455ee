/*
 * Keeps typed references to fifteen views of a remote-control layout, eight ImageViews and seven
 * TextViews. The fields are declared alphabetically, but the constructor takes them in a different
 * order, so a caller must follow the parameter list, not the field list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoteKtBinding extends ViewDataBinding {
    /**
     * ivACChange has an upper-case AC, unlike the Ac in the fields near it. Java names are
     * case-sensitive, so references must match exactly.
     */
    public final ImageView ivACChange;
    public final ImageView ivAcMode;
    public final ImageView ivAcSpeed;
    public final ImageView ivAcSwitch;
    public final ImageView ivAcTempAdd;
    public final ImageView ivAcTempMinus;
    public final ImageView ivBack;
    public final ImageView ivSw;
    public final TextView tvAcMode;
    public final TextView tvModeValue;
    public final TextView tvTemp;
    public final TextView tvTempValue;
    public final TextView tvTitle;
    public final TextView tvWindDir;
    public final TextView tvWindSpeed;

    /**
     * Image and text parameters are interleaved; tvAcMode and tvModeValue sit between ivAcTempAdd
     * and ivAcTempMinus. Adjacent arguments of the same type can be swapped without a compile
     * error.
     */
    protected ActivityRemoteKtBinding(DataBindingComponent bindingComponent,
            View root,
            ImageView ivBack,
            ImageView ivAcMode,
            ImageView ivACChange,
            ImageView ivAcSwitch,
            ImageView ivAcSpeed,
            ImageView ivAcTempAdd,
            TextView tvAcMode,
            TextView tvModeValue,
            ImageView ivAcTempMinus,
            ImageView ivSw,
            TextView tvTemp,
            TextView tvTempValue,
            TextView tvTitle,
            TextView tvWindDir,
            TextView tvWindSpeed) {
        // Passes zero observable fields to the base class.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivAcMode = ivAcMode;
        this.ivACChange = ivACChange;
        this.ivAcSwitch = ivAcSwitch;
        this.ivAcSpeed = ivAcSpeed;
        this.ivAcTempAdd = ivAcTempAdd;
        this.tvAcMode = tvAcMode;
        this.tvModeValue = tvModeValue;
        this.ivAcTempMinus = ivAcTempMinus;
        this.ivSw = ivSw;
        this.tvTemp = tvTemp;
        this.tvTempValue = tvTempValue;
        this.tvTitle = tvTitle;
        this.tvWindDir = tvWindDir;
        this.tvWindSpeed = tvWindSpeed;
    }
}
