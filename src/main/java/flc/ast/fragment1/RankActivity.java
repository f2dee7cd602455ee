/*
 * Shows a ranking list of resources under a header picked from the title passed to open, with the
 * list pushed down so it starts halfway down the screen. initData first runs background work built
 * from RandomHotsCallback behind a loading dialog, then turns on paging. RankLoadMoreListener
 * serves both as the load-more listener and as the receiver of each page request. Tapping a row
 * opens its image in ImageDetailActivity.
 */
package flc.ast.fragment1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import clickactions.FinishClickListener;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRankBinding;
import flc.ast.fragment1.adapter.RankAdapter;

import java.util.ArrayList;

import stark.common.api.StkApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class RankActivity extends BaseAc<ActivityRankBinding> {

    RankAdapter mAdapter;
    /**
     * Created empty in initData before the background work starts; this class does not read it.
     */
    ArrayList<Integer> mHots;

    int mPage = 1;
    int mPageSize = 10;

    /**
     * The same listener class also receives each page reply, with a new instance created for every
     * request.
     */
    OnLoadMoreListener mOnLoadMoreListener = new RankLoadMoreListener(this);

    // Accessors used by the listener and callback classes
    public static void backViewClick(RankActivity activity, View view) {
        activity.onBackViewClick(view);
    }

    public static void callRequestData(RankActivity activity) {
        activity.requestData();
    }

    private void onBackViewClick(View view) {
        finish();
    }

    private void random100() {
        // The dialog is shown here but is not dismissed anywhere in this class.
        showDialog("加载数据中……");
        RxUtil.create(new RandomHotsCallback(this));
    }

    private void requestData() {
        // Uses the current mPage and mPageSize, so mPage must be advanced before callRequestData
        // runs or the same page is fetched again.
        StkApi.getTagResourceList(this, "https://res-host.example/resource/getTagResourceList/TnApl8n0t6A", StkApi.createParamMap(mPage, mPageSize), new RankLoadMoreListener(this));
    }

    public static void open(Context context, String title) {
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mAdapter = new RankAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mHots = new ArrayList<>();
        random100();
        //设置加载更多监听
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(mOnLoadMoreListener);
        //设置点击事件监听
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.backView.setOnClickListener(new FinishClickListener(this, 4));
        String title = getIntent().getStringExtra("title");
        mDataBinding.titleText.setText(title);
        // The title is compared with the same string FragmentTab1 passes for its first rank image;
        // any other title gets the second header background.
        if (getString(2131755300).equals(title)) {
            mDataBinding.headerBackground.setBackgroundResource(2131230912);
        } else {
            mDataBinding.headerBackground.setBackgroundResource(2131230893);
        }
        int screenHeight;
        // Takes the screen height in pixels from the default display. Without a WindowManager it
        // falls back to MATCH_PARENT, which is -1, and -1 / 2 in integer math gives a top margin
        // of 0.
        WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            screenHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getSize(point);
            screenHeight = point.y;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // On a 2340 px tall screen the list starts 1170 px down.
        layoutParams.topMargin = screenHeight / 2;
        mDataBinding.recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        ImageDetailActivity.open(mContext, mAdapter.getItem(pos).getRead_url());
    }

    @Override
    public int onCreate() {
        return 2131492921;
    }
}
