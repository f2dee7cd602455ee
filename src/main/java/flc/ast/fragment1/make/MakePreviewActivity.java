/*
 * Preview screen that shows the bitmap ImageEditActivity stored in its static mSaveBitmap and can
 * save it after a permission request. The first image closes the screen, the second starts
 * saveBitmap, and the third displays the snapshot.
 */
package flc.ast.fragment1.make;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMakePreviewBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class MakePreviewActivity extends BaseAc<ActivityMakePreviewBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_make_preview;
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this::finishOnClick);
        mDataBinding.secondImage.setOnClickListener(this);
        // If no next tap has happened, mSaveBitmap is null and the image view shows no bitmap.
        mDataBinding.thirdImage.setImageBitmap(ImageEditActivity.mSaveBitmap);
    }

    @Override
    public void initData() {

    }

    /**
     * Static wrapper so other code can close a given preview activity.
     */
    public static void finishOnClick(MakePreviewActivity activity, View view) {
        activity.finishOnClick(view);
    }

    private void finishOnClick(View view) {
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == mDataBinding.secondImage.getId()) {
            saveBitmap(ImageEditActivity.mSaveBitmap, true);
        }
    }

    /**
     * Requests the image and video access permission with the file-path description, and passes
     * the bitmap and isFinished to SavePermissionCallback for the outcome.
     */
    public void saveBitmap(Bitmap bitmap, boolean isFinished) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.request_filepath))
                .callback(new SavePermissionCallback(this, bitmap, isFinished)).request();
    }
}
