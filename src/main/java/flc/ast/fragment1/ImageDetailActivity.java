/*
 * Shows one image, loaded by Glide from the path passed to open, with a bottom bar holding
 * favorite, download and preview buttons. Favorites are a string list of paths kept through SPUtil
 * under imagesPath. That list is read once in initData and rewritten whole on each toggle.
 * Download first asks for image access, and ImagePermissionCallback can then start the save
 * through callDownload2Public.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import clickactions.FinishClickListener;

import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImageDetailBinding;

import java.util.ArrayList;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ImageDetailActivity extends BaseAc<ActivityImageDetailBinding> implements View.OnClickListener {

    String mPath;
    /**
     * An in-memory copy of the saved favorites; after initData it is never null.
     */
    ArrayList<String> mPaths;

    private Downloader.ICallback mCallback = new ImageDownloadCallback(this);

    private void download2Public(String url) {
        // Saves to public storage under a millisecond-time name plus .jpg, and
        // ImageDownloadCallback receives the outcome.
        Downloader.newTask(this)
            .url(url)
            .saveToPublic(true)
            .fileName(System.currentTimeMillis() + ".jpg")
            .start(mCallback);
    }

    // Accessors used by the listener and callback classes
    public static void backViewClick(ImageDetailActivity activity, View view) {
        activity.onBackViewClick(view);
    }

    public static void callDownload2Public(ImageDetailActivity activity, String url) {
        activity.download2Public(url);
    }

    private void onBackViewClick(View view) {
        finish();
    }

    public static void open(Context context, String path) {
        Intent intent = new Intent(context, ImageDetailActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mPath = getIntent().getStringExtra("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.image);
        mPaths = SPUtil.getStringList(mContext, "imagesPath");
        // When nothing has been saved yet, start an empty list and leave the favorite icon as the
        // layout sets it.
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        } else {
            mDataBinding.favoriteView.setImageResource(mPaths.contains(mPath) ? 2131230921 : 2131230920);
        }
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new FinishClickListener(this, 3));
        mDataBinding.bottomLayout.setOnClickListener(this);
        mDataBinding.favoriteView.setOnClickListener(this);
        mDataBinding.downloadView.setOnClickListener(this);
        mDataBinding.previewView.setOnClickListener(this);
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Preview hides the bottom bar; tapping the image or the bar area shows it again.
        if (id == R.id.previewView) {
            mDataBinding.bottomLayout.setVisibility(View.GONE);
        } else if (id == R.id.bottomLayout || id == R.id.image) {
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.favoriteView) {
            // The icon is chosen from the state before the toggle. A path already in the list gets
            // the icon initData uses for paths not in it and is then removed; a new path gets the
            // opposite icon and is added.
            mDataBinding.favoriteView.setImageResource(mPaths.contains(mPath) ? 2131230920 : 2131230921);
            if (mPaths.contains(mPath)) {
                mPaths.remove(mPath);
            } else {
                mPaths.add(mPath);
            }
            //更新收藏列表
            SPUtil.putStringList(mContext, "imagesPath", mPaths);
        } else if (id == R.id.downloadView) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131755475))
                    .callback(new ImagePermissionCallback(this))
                    .request();
        }
    }

    @Override
    public int onCreate() {
        return 2131492914;
    }
}
