/*
 * Shows one saved image full screen by loading the intent's "path" extra into secondImage with
 * Glide. The activity is the click listener for firstImage and finishes when a click carries the
 * id that onClick checks.
 */
package flc.ast.fragment3;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImageDetailSpBinding;

import java.util.ArrayList;

public class SPImageDetailActivity extends BaseAc<ActivityImageDetailSpBinding> implements View.OnClickListener {

    ArrayList<String> mPaths;
    String mPath;

    @Override
    public int onCreate() {
        return R.layout.activity_image_detail_sp;
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.secondImage);
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view whose id differs from this one are ignored without finishing.
        if (view.getId() != 2131296679) {
            return;
        }
        finish();
    }
}
