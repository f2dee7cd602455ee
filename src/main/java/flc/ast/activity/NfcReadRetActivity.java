/*
 * Shows one read result that arrives as a serialized NfcOperateBean under the "data" extra: the
 * tag's name, id, size in bytes and creation time. start() packs the bean into that same extra.
 * The detail button opens NfcTagDetailActivity with request code REQ_DETAIL. A RESULT_OK reply
 * with a bean replaces mOperateBean, so later detail taps use the returned bean.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.nfc.lib.NfcTagDetailActivity;
import com.valtaza.nfc.lib.model.db.NfcOperateBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityNfcReadRetBinding;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class NfcReadRetActivity extends BaseAc<ActivityNfcReadRetBinding> {
    private static final int REQ_DETAIL = 1;

    private NfcOperateBean mOperateBean;

    @Override
    public int onCreate() {
        return R.layout.activity_nfc_read_ret;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mDataBinding.backIcon.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initData() {
        mOperateBean = (NfcOperateBean) getIntent().getSerializableExtra("data");
        // Without a bean there is nothing to show, so the screen closes. The return skips the
        // field reads below, which would fail on null.
        if (mOperateBean == null) {
            finish();
            return;
        }

        mDataBinding.nameView.setText(mOperateBean.tagName);
        mDataBinding.idView.setText(mOperateBean.tagId);
        // The size is shown as digits plus a unit suffix, for example 1024 becomes "1024byte".
        mDataBinding.sizeView.setText(mOperateBean.tagSize + "byte");
        String timeStr = TimeUtil.timeByPattern(mOperateBean.createTime, "yyyy/MM/dd HH:mm");
        mDataBinding.timeView.setText(timeStr);

        // A tag with no payload gets no detail button. The listener is still attached, but the
        // view is gone and cannot be tapped.
        if (TextUtils.isEmpty(mOperateBean.data)) {
            mDataBinding.detailButton.setVisibility(View.GONE);
        }
        mDataBinding.detailButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.detailButton) {
            NfcTagDetailActivity.startForRet(this, mOperateBean, REQ_DETAIL);
        }
    }

    public static void start(@NonNull Context ctx, @NonNull NfcOperateBean operateBean) {
        Intent intent = IntentUtil.getIntent(ctx, NfcReadRetActivity.class);
        intent.putExtra("data", operateBean);
        ctx.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_DETAIL && resultCode == RESULT_OK) {
            NfcOperateBean operateBean = (NfcOperateBean) data.getSerializableExtra("data");
            if (operateBean != null) {
                // Only the field is replaced. The text views keep the values written in initData.
                mOperateBean = operateBean;
            }
        }
    }
}
