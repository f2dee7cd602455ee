/*
 * Pages sideways, one full item at a time, through a resource list handed over in the static
 * fields mBeans and mCurPos, which callers set before starting it. Page changes keep mCurPos
 * pointing at the item on screen. The download button first asks for image access through
 * StkPermissionHelper. The static callDownload2Public lets PermissionCallback start the save, and
 * DownloadCallback receives the result.
 */
package flc.ast.fragment1;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import clickactions.FinishClickListener;

import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHeadImageDetailBinding;
import flc.ast.fragment1.adapter.HeadDetailAdapter;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.recycler.StkPagerLayoutManager;
import stark.common.bean.StkResourceBean;

public class HeadImageDetailActivity extends BaseAc<ActivityHeadImageDetailBinding> implements StkPagerLayoutManager.OnPageChangeListener {

    /**
     * A static handoff from the caller. Nothing here clears it, so it keeps the last list after
     * the activity finishes.
     */
    public static List<StkResourceBean> mBeans;
    public static int mCurPos;
    HeadDetailAdapter mAdapter;
    private Downloader.ICallback mCallback = new DownloadCallback(this);

    // Accessors used by the listener and callback classes
    public static void backViewClick(HeadImageDetailActivity activity, View view) {
        activity.onBackViewClick(view);
    }

    public static void callDownload2Public(HeadImageDetailActivity activity, String url) {
        activity.download2Public(url);
    }

    private void onBackViewClick(View view) {
        finish();
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {

    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        // Keeping mCurPos current lets code outside this class tell which item is on screen.
        mCurPos = position;
    }

    @Override
    public int onCreate() {
        return 2131492911;
    }

    @Override
    public void initData() {
        StkPagerLayoutManager layoutManager = new StkPagerLayoutManager(mContext, LinearLayoutManager.HORIZONTAL);
        layoutManager.setOnPageChangeListener(this);
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HeadDetailAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // The list is set before scrolling so that the target position already exists in the
        // adapter.
        mAdapter.setList(mBeans);
        mDataBinding.recyclerView.scrollToPosition(mCurPos);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.relativeLayout);
        mDataBinding.firstImage.setOnClickListener(new FinishClickListener(this, 2));
        mDataBinding.downloadView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.downloadView) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(2131755475))
                    .callback(new PermissionCallback(this))
                    .request();
        }
    }

    private void download2Public(String url) {
        // Saves to public storage under a name built from the current time in milliseconds plus
        // .jpg, so each download gets a fresh name unless two start in the same millisecond.
        Downloader.newTask(this)
                .url(url)
                .saveToPublic(true)
                .fileName(System.currentTimeMillis() + ".jpg")
                .start(mCallback);
    }
}
