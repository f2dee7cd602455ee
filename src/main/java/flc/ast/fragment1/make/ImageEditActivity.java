/*
 * Image editor that layers filters, stickers and freehand drawing and passes a snapshot of the
 * edited area to MakePreviewActivity. initData shows a loading dialog, starts an InitDataTask
 * through RxUtil, then builds the filter strip, the sticker strip from asset folder type0, and the
 * color swatches and brush controls. The bottom buttons switch which of three tool panels is
 * visible and whether the paint view receives touches. Public static accessors expose the sticker
 * view, both bitmaps, asset loading and filtering, and helpers such as FilterTask, InitDataTask
 * and ImageEditListener are given the activity itself.
 */
package flc.ast.fragment1.make;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.adapter.FilterAdapter;
import com.valtaza.imgedit.model.FuncBean;
import com.valtaza.imgedit.view.CustomPaintView;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.widget.RecycleViewDivider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityImageEditBinding;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ImageEditActivity extends BaseAc<ActivityImageEditBinding> {

    /**
     * Assigned in initPaster, so getStickerView returns null if called before initData runs.
     */
    private StickerView mStickerView;
    /**
     * Only setBitmap writes this field. Nothing else in this class assigns it.
     */
    private Bitmap mBitmap;
    /**
     * Written only through setFilterBitmap.
     */
    private Bitmap mFilterBitmap;
    private FilterAdapter mFilterAdapter;
    private StickerAdapter mStickerAdapter;
    /**
     * Filled by getFilters, so img_filter_names needs at least 13 entries or getFilters throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mFilters;

    /**
     * Static hand-off to MakePreviewActivity, written on each next tap. It outlives this activity
     * and keeps the last snapshot until the next tap replaces it.
     */
    public static Bitmap mSaveBitmap;

    /**
     * PaintTouchListener returns this value, so true consumes touches before the paint view's own
     * onTouchEvent runs, and false lets them through. It starts true, so the paint view gets no
     * touches until the doodle tab is chosen.
     */
    boolean isPaintTouch = true;

    CustomPaintView mPaintView;
    ColorAdapter mColorAdapter;

    /**
     * Index of the selected swatch, starting at 0 to match the first swatch, which initTuya adds
     * already selected.
     */
    int mCurTextColorPosition;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_image_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this::finishOnClick);
        // These clicks are handled by onClickCallback, which switches on the view id.
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivPaster.setOnClickListener(this);
        mDataBinding.ivTuya.setOnClickListener(this);
        mDataBinding.ivDelTuya.setOnClickListener(this);
    }

    /**
     * These static accessors are plain reads and writes of the private fields, with no null
     * checks.
     */
    public static StickerView getStickerView(ImageEditActivity activity) {
        return activity.mStickerView;
    }

    public static Bitmap getBitmap(ImageEditActivity activity) {
        return activity.mBitmap;
    }

    public static void setBitmap(ImageEditActivity activity, Bitmap bitmap) {
        activity.mBitmap = bitmap;
    }

    public static Bitmap getFilterBitmap(ImageEditActivity activity) {
        return activity.mFilterBitmap;
    }

    public static void setFilterBitmap(ImageEditActivity activity, Bitmap bitmap) {
        activity.mFilterBitmap = bitmap;
    }

    private void finishOnClick(View view) {
        finish();
    }

    /**
     * Builds 13 entries where entry i has the name at index i of img_filter_names, a preview
     * drawable and id i, so ids 0 to 12 match list positions. It also stores the name array in
     * mFilters.
     */
    private List<FuncBean> getFilters() {
        List<FuncBean> fbs = new ArrayList<>();
        mFilters = getResources().getStringArray(R.array.img_filter_names);
        fbs.add(new FuncBean(mFilters[0], R.drawable.filter_normal, 0));
        fbs.add(new FuncBean(mFilters[1], R.drawable.filter_grayscale, 1));
        fbs.add(new FuncBean(mFilters[2], R.drawable.ic_lalease_category_8, 2));
        fbs.add(new FuncBean(mFilters[3], R.drawable.ic_lalease_category_8_1, 3));
        fbs.add(new FuncBean(mFilters[4], R.drawable.ic_lalease_category_2_1, 4));
        fbs.add(new FuncBean(mFilters[5], R.drawable.ic_lalease_category_2_2, 5));
        fbs.add(new FuncBean(mFilters[6], R.drawable.ic_lalease_category_2_3, 6));
        fbs.add(new FuncBean(mFilters[7], R.drawable.ic_lalease_category_1_1, 7));
        fbs.add(new FuncBean(mFilters[8], R.drawable.ic_lalease_category_1_2, 8));
        fbs.add(new FuncBean(mFilters[9], R.drawable.ic_lalease_category_1_3, 9));
        fbs.add(new FuncBean(mFilters[10], R.drawable.ic_lalease_category_7_1, 10));
        fbs.add(new FuncBean(mFilters[11], R.drawable.ic_lalease_category_7_2, 11));
        fbs.add(new FuncBean(mFilters[12], R.drawable.ic_lalease_category_7_3, 12));
        return fbs;
    }

    public static Bitmap loadAssetImage(ImageEditActivity activity, String name) {
        return activity.getImageFromAssetsFile(name);
    }

    /**
     * Returns null when opening the asset throws IOException, which is only printed, and also when
     * BitmapFactory cannot decode the stream.
     */
    private Bitmap getImageFromAssetsFile(String fileName) {
        Bitmap bm = null;
        AssetManager am = getResources().getAssets();
        InputStream is = null;
        try {
            is = am.open(fileName);
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }

    public static void applyFilter(ImageEditActivity activity, int position) {
        activity.setFilter(position);
    }

    /**
     * Shows the processing dialog first, then hands the filter id to a FilterTask run through
     * RxUtil. This method itself never dismisses the dialog.
     */
    private void setFilter(int position) {
        showDialog(getString(R.string.lately_handle_ing));
        RxUtil.create(new FilterTask(this, position));
    }

    /**
     * Horizontal filter strip with 16 dp dividers. The adapter's public field e gets an
     * ImageEditListener bound to this activity.
     */
    private void initFilter() {
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.addItemDecoration(new RecycleViewDivider(mContext, DensityUtil.dip2px(mContext, 16), Color.parseColor("#171816")));
        mFilterAdapter = new FilterAdapter(getFilters());
        mFilterAdapter.e = new ImageEditListener(this);
        mDataBinding.rvFilter.setAdapter(mFilterAdapter);
    }

    /**
     * All three tool panels are hidden first, so at most one of them is visible afterward.
     */
    private void showView(View view) {
        mDataBinding.rvPaster.setVisibility(View.GONE);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.tuyaLayout.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the sticker strip from asset paths. For example, a file x.png in folder type0 becomes
     * the path type0/x.png.
     */
    private void initPaster() {
        //贴图
        mStickerView = mDataBinding.stickerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvPaster.setLayoutManager(linearLayoutManager);
        mStickerAdapter = new StickerAdapter();
        ArrayList<String> paths = new ArrayList<>();
        // The adapter holds this same list object, so paths added below show up once
        // notifyDataSetChanged runs.
        mStickerAdapter.paths = paths;
        mStickerAdapter.clickListener = new ImageEditListener(this);
        paths.clear();
        String[] pasterDirs = {"type0"};
        for (String dir : pasterDirs) {
            try {
                // If listing a folder throws IOException, the error is only printed and that
                // folder adds no paths.
                String[] fileNames = getAssets().list(dir);
                for (String fileName : fileNames) {
                    paths.add(dir + File.separator + fileName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mStickerAdapter.notifyDataSetChanged();
        mDataBinding.rvPaster.setAdapter(mStickerAdapter);
    }

    /**
     * The brush starts white, 20 wide, with eraser off. The seven swatches are added with only the
     * white one selected, which matches mCurTextColorPosition 0.
     */
    private void initTuya() {
        //涂鸦
        mPaintView = mDataBinding.paintView;
        mPaintView.setEraser(false);
        mPaintView.setColor(Color.parseColor("#ffffff"));
        mPaintView.setWidth(20);
        mColorAdapter = new ColorAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvColor.setLayoutManager(layoutManager);
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        // Swatch taps are handled by onItemClickCallback.
        mColorAdapter.setOnItemClickListener(this);
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#FFFFFF"), true));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#FF8383"), false));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#E12D2D"), false));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#FFA8A8"), false));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#FFB652"), false));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#FFF62C"), false));
        mColorAdapter.addData(new TuyaItemState(Color.parseColor("#79BA56"), false));
        mDataBinding.sbPaintSize.setOnSeekBarChangeListener(new PaintSeekBarListener(this));
        mPaintView.setOnTouchListener(new PaintTouchListener(this));
    }


    @Override
    public void initData() {
        Log.e("TAG", "initData: " + getIntent().getStringExtra("path"));
        // The loading dialog is shown before InitDataTask starts, and this method does not dismiss
        // it.
        showDialog(getString(R.string.loading));
        RxUtil.create(new InitDataTask(this));
        initFilter();
        initPaster();
        initTuya();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The filter and sticker tabs set isPaintTouch true so the paint view stops getting
        // touches. The doodle tab sets it false so drawing goes through.
        if (id == R.id.ivFilter) {
            showView(mDataBinding.rvFilter);
            isPaintTouch = true;
        } else if (id == R.id.ivPaster) {
            showView(mDataBinding.rvPaster);
            isPaintTouch = true;
        } else if (id == R.id.ivTuya) {
            showView(mDataBinding.tuyaLayout);
            isPaintTouch = false;
        } else if (id == R.id.ivDelTuya) {
            mPaintView.setEraser(true);
            mDataBinding.ivDelTuya.setImageResource(R.drawable.ic_tuya_select);
        } else if (id == R.id.tvNext) {
            // Sticker helper tools are turned off before view2Bitmap draws editContainer. The result is
            // stored in mSaveBitmap for MakePreviewActivity.
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            mSaveBitmap = ImageUtils.view2Bitmap(mDataBinding.editContainer);
            startActivity(MakePreviewActivity.class);
        }
    }

    /**
     * Reads isPaintTouch on every event, so tab switches take effect without registering the
     * listener again.
     */
    private static class PaintTouchListener implements View.OnTouchListener {

        private ImageEditActivity mActivity;

        private PaintTouchListener(ImageEditActivity activity) {
            mActivity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return mActivity.isPaintTouch;
        }
    }

    private static class PaintSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        private ImageEditActivity mActivity;

        private PaintSeekBarListener(ImageEditActivity activity) {
            mActivity = activity;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The width is progress times the pixel size of 0.5 dp. If 0.5 dp comes to 1 pixel,
            // progress 30 gives width 30. A result of 0 is raised to 1 so the brush never has zero
            // width.
            float w = progress * DensityUtil.dip2px(seekBar.getContext(), 0.5f);
            if (w == 0) {
                w = 1;
            }
            mActivity.mPaintView.setWidth(w);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    /**
     * Moves the selected flag from the old swatch to the tapped one, refreshes the list, stores
     * the new index, and sets the brush back from eraser to the tapped color. The old flag must be
     * cleared before mCurTextColorPosition is overwritten, because it still indexes the old
     * swatch. Tapping the already selected swatch clears and then sets the same item, so it stays
     * selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDataBinding.ivDelTuya.setImageResource(R.drawable.ic_tuya_default);
        mColorAdapter.getItem(mCurTextColorPosition).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mColorAdapter.notifyDataSetChanged();
        mCurTextColorPosition = position;
        mPaintView.setEraser(false);
        mPaintView.setColor(mColorAdapter.getItem(position).color);
    }
}
