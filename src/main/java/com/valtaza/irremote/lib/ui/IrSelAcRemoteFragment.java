/*
 * Walks the user through matching an air-conditioner remote for one brand. initData reads the
 * brand, shows its name and requests the brand's remote indexes with AcMatchCallback. initView
 * records four keys to guide through and shows a tip dialog first. During the guide only the
 * highlighted key reacts: pressing it sends its IR code, removes the mask and opens a response
 * dialog whose answer goes to AcMatchCallback. A binary download ends in RemoteControllerCallback
 * kind 1, which installs mAcRemoteController, and saveRemote stores it under the shown name.
 */
package com.valtaza.irremote.lib.ui;

import com.blankj.utilcode.util.SizeUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.listeners.MultiCallback;

import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;

import guide.Guide;
import guide.GuideConfig;
import guide.GuideMaskView;
import guide.MaskLayoutParams;
import hint.GuideHint;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DialogUtil;
import viewutil.ViewRectUtil;

public class IrSelAcRemoteFragment extends BaseAcRemoteFragment {

    private IrBrand mBrand;
    private Guide mGuide;
    List<IrRemoteIndex> mRemoteIndexList;

    /**
     * Starts true so clicks are filtered from the start; showGuideFromStart sets it again.
     */
    boolean isInGuide = true;
    /**
     * Order matters: mGuidePos indexes into this list, and the guide starts at element 0.
     */
    List<View> mNeedGuideViews = new ArrayList<>();
    int mGuidePos = 0;

    /**
     * 当前尝试匹配的遥控器索引位置
     */
    int mCurRemotePos = 0;

    /**
     * Created on first use by showRespDialog and then reused, so its listener is attached only
     * once.
     */
    private IrRespDialog mRespDialog;

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBrand = (IrBrand) bundle.getSerializable("data");
            if (mBrand != null) {
                // The brand name is formatted into a string resource to title the remote.
                String remoteName = getString(2131689867, mBrand.name);
                mDataBinding.tvRemoteName.setText(remoteName);
                reqRemoteIndexAndDownloadFirst();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Renaming is hidden while matching.
        mDataBinding.ivModifyName.setVisibility(View.GONE);
        mNeedGuideViews.add(mDataBinding.firstGuideKey);
        mNeedGuideViews.add(mDataBinding.secondGuideKey);
        mNeedGuideViews.add(mDataBinding.thirdGuideKey);
        mNeedGuideViews.add(mDataBinding.fourthGuideKey);
        showMatchTipDialog();
    }

    private void showMatchTipDialog() {
        String title = getString(2131690100);
        String contentTip = getString(2131689864);
        String ok = getString(2131689729);
        DialogUtil.asConfirm(getContext(), title, contentTip, ok, new MultiCallback(this, 14));
    }

    /**
     * Static entry point that restarts the guide at the first key, for callers that only hold the
     * fragment.
     */
    public static void showGuideAfterTip(IrSelAcRemoteFragment p) {
        p.showGuideFromStart();
    }

    // 从第一个按键重新开始引导
    private void showGuideFromStart() {
        mGuidePos = 0;
        isInGuide = true;
        showGuide(mNeedGuideViews.get(0));
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        // The base class has already seen the click; while guiding, any view other than the
        // highlighted key stops here.
        if (isInGuide) {
            if (v != mNeedGuideViews.get(mGuidePos)) {
                return;
            }
        }

        boolean isGuideView = mNeedGuideViews.contains(v);
        Object tagObj = v.getTag();
        // Keys carry their IrAcKey as the view tag; a view without one sends nothing.
        if (tagObj != null && tagObj instanceof IrAcKey) {
            IrAcKey key = (IrAcKey) tagObj;
            handleIrKey(key);
        }

        // Only a guide key pressed during the guide leads to the response dialog; later presses
        // just send their code.
        if (isGuideView) {
            if (isInGuide) {
                hideGuide();
                showRespDialog();
            }
        }
        if (v == mDataBinding.ivModifyName) {
            showModifyNameDialog();
        }
    }

    /**
     * When isMatch is true no loading dialog is shown. The result goes to RemoteControllerCallback
     * kind 1, which dismisses the dialog and builds the controller from remoteIndex.
     */
    final void downloadRemoteIndexBin(boolean isMatch, @NonNull IrRemoteIndex remoteIndex) {
        if (!isMatch) {
            showDialog(getString(2131689910));
        }

        IRextReqManager.irextApi().downloadBin(remoteIndex, new RemoteControllerCallback(this, remoteIndex, 1));
    }

    private void hideGuide() {
        // The field is cleared after dismissing, so a second call does nothing.
        if (mGuide != null) {
            mGuide.dismiss();
            mGuide = null;
        }
    }

    /**
     * Builds a Guide with one hint for view and attaches its mask view to the activity's decor
     * view; the Guide is kept in mGuide so hideGuide can dismiss it.
     */
    final void showGuide(View view) {
        ArrayList<GuideHint> viewHints = new ArrayList<>();
        GuideConfig overlay = new GuideConfig();
        overlay.targetView = view;
        // 遮罩透明度
        overlay.alpha = 100;
        overlay.corner = 20;
        overlay.padding = 10;
        overlay.outsideTouchable = true;

        GuideHint viewHint = new GuideHint();
        viewHint.targetView = view;
        viewHints.add(viewHint);

        Guide guideBuilder = new Guide();
        guideBuilder.touchStartY = -1;
        guideBuilder.hints = viewHints.toArray(new GuideHint[viewHints.size()]);
        guideBuilder.config = overlay;

        mGuide = guideBuilder;
        FragmentActivity activity = getActivity();

        ViewGroup target = (ViewGroup) activity.getWindow().getDecorView();
        GuideMaskView guideView = new GuideMaskView(activity);
        int backgroundColor = activity.getResources().getColor(guideBuilder.config.maskColorRes);
        guideView.maskPaint.setColor(backgroundColor);
        guideView.maskPaint.setAlpha(guideBuilder.config.alpha);
        guideView.corner = guideBuilder.config.corner;
        guideView.padding = guideBuilder.config.padding;
        guideView.paddingLeft = guideBuilder.config.paddingLeft;
        guideView.paddingTop = guideBuilder.config.paddingTop;
        guideView.paddingRight = guideBuilder.config.paddingRight;
        guideView.paddingBottom = guideBuilder.config.paddingBottom;
        guideView.graphStyle = guideBuilder.config.graphStyle;
        guideView.overlayTarget = guideBuilder.config.overlayTarget;

        guideView.setOnKeyListener(guideBuilder);

        View targetView = null;
        int offset_x = 0;
        int offset_y = 0;

        // The decor view's position in the window is passed as offsets to
        // ViewRectUtil.getViewAbsRect, because that decor view will host the mask.
        if (target != null) {
            final int[] screenPos = new int[2];
            target.getLocationInWindow(screenPos);
            offset_x = screenPos[0];
            offset_y = screenPos[1];
        }

        GuideConfig guide = guideBuilder.config;
        if (guide.targetView != null) {
            targetView = guide.targetView;
            guideView.targetRect.set(ViewRectUtil.getViewAbsRect(targetView, offset_x, offset_y));
        } else {
            targetView = activity.findViewById(guide.targetViewId);
            if (targetView != null) {
                guideView.targetRect.set(ViewRectUtil.getViewAbsRect(targetView, offset_x, offset_y));
            }
        }

        // With outsideTouchable the mask is made non-clickable and gets no touch listener;
        // otherwise the Guide handles its touches.
        if (guideBuilder.config.outsideTouchable) {
            guideView.setClickable(false);
        } else {
            guideView.setOnTouchListener(guideBuilder);
        }

        for (GuideHint snap : guideBuilder.hints) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            ImageView img = new ImageView(layoutInflater.getContext());
            img.setImageResource(2131165627);
            MaskLayoutParams params = new MaskLayoutParams();
            // Offset by minus half the target's height, converted from px to dp.
            params.offsetY = -SizeUtils.px2dp(snap.targetView.getHeight() / 2.0F);
            params.targetAnchor = 3;
            params.targetParentPosition = 48;
            img.setLayoutParams(params);
            guideView.addView(img);
        }
        guideBuilder.maskView = guideView;

        ViewGroup targetView1 = (ViewGroup) activity.getWindow().getDecorView();
        // The parent check stops an attached mask from being added again, which Android rejects
        // with IllegalStateException.
        if (guideBuilder.maskView.getParent() == null) {
            if (guideBuilder.config.targetView != null) {
                targetView1.addView(guideBuilder.maskView);
            }
        }
    }

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            mRespDialog.setListener(new AcMatchCallback(this));
        }
        mRespDialog.show();
    }

    /**
     * There is nothing to save until a binary download has produced mAcRemoteController. The name
     * saved is whatever the title currently shows, trimmed.
     */
    final void saveRemote() {
        if (mAcRemoteController == null) {
            return;
        }
        String tmpName = mDataBinding.tvRemoteName.getText().toString().trim();

        mAcRemoteController.saveRemote(tmpName);
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(2131689910));
        // The index list result goes to AcMatchCallback, the same listener type the response
        // dialog uses.
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(),
                mBrand.categoryId, mBrand.id, new AcMatchCallback(this));
    }
}
