/*
 * Shows a screen where touches, passed to BrokenScreenTouchListener, place a crack image centred
 * on a chosen point in the root FrameLayout. The static addBrokenScreenEffectAt gives the listener
 * a way to reach the private placement method. Each call adds another ImageView, so cracks pile up
 * until the screen is closed.
 */
package flc.ast.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityBrokenScreenBinding;

public class BrokenScreenActivity extends BaseAc<ActivityBrokenScreenBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_broken_screen;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this::goBack);
        mDataBinding.getRoot().setOnTouchListener(new BrokenScreenTouchListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean setDark() {
        return false;
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void addBrokenScreenEffectAt(BrokenScreenActivity activity, int x, int y) {
        activity.addBrokenScreenEffect(x, y);
    }

    private void addBrokenScreenEffect(int x, int y) {
        ImageView brokenScreenView = new ImageView(this);
        brokenScreenView.setImageResource(R.drawable.icon_broken);
        // measure(0, 0) passes UNSPECIFIED specs, so the drawable's own size is known before any
        // layout pass.
        brokenScreenView.measure(0, 0);
        int width = brokenScreenView.getMeasuredWidth();
        int height = brokenScreenView.getMeasuredHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        // Subtracting half the size centres the image on the point. A 200×100 image at (500, 300)
        // gets margins of 400 and 250.
        params.leftMargin = x - width / 2;
        params.topMargin = y - height / 2;
        // The cast requires the layout's root view to be a FrameLayout; the margins only place the
        // image correctly in that parent.
        FrameLayout rootLayout = (FrameLayout) mDataBinding.getRoot();
        rootLayout.addView(brokenScreenView, params);
    }

}
