package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRulerBinding;
import listener.OnMeasureListener;

/**
 * Displays the two measured values reported by OnMeasureListener.
 */
public class RulerActivity extends BaseAc<ActivityRulerBinding> implements OnMeasureListener {

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initView() {
        mDataBinding.b.setOnClickListener(view -> onBackPressed());
        mDataBinding.c.setOnMeasureListener(this);
        mDataBinding.a.setLifecycleOwner(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onMeasure(float height, float width) {
        // Two decimals with the default locale, for example 2.5 becomes "2.50inch". Height is
        // labelled inches, width centimetres.
        mDataBinding.e.setText(String.format("%.2finch", height));
        mDataBinding.d.setText(String.format("%.2fcm", width));
    }
}
