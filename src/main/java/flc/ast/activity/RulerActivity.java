/*
 * Shows a ruler view over a live camera view. It prints each measurement the ruler reports in
 * inches and centimetres, with two decimals each.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRulerBinding;
import listener.OnMeasureListener;

public class RulerActivity extends BaseAc<ActivityRulerBinding> implements OnMeasureListener {

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(view -> onBackPressed());
        mDataBinding.rulerView.setOnMeasureListener(this);
        // Ties the camera view to this activity's lifecycle.
        mDataBinding.cameraView.setLifecycleOwner(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onMeasure(float inch, float cm) {
        // Two decimals with the default locale, for example 2.5 becomes "2.50inch".
        mDataBinding.tvRulerHeight.setText(String.format("%.2finch", inch));
        // Centimetres use the same two-decimal format, for example 3.0 gives "3.00cm".
        mDataBinding.tvRulerWidth.setText(String.format("%.2fcm", cm));
    }
}
