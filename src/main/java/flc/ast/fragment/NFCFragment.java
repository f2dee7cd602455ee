/*
 * Serves as a menu of NFC tools, mapping each tapped icon to the activity that handles it. Read,
 * write, bus card, door card and format go through handleClick, which checks that the device has
 * NFC and that it is switched on before starting the activity. Passport and supermarket open
 * directly with no check. initView registers this fragment as the click listener on all seven
 * icons, which is how taps reach onClickCallback.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.nfc.lib.model.NfcUtil;

import flc.ast.R;
import flc.ast.activity.BusCardActivity;
import flc.ast.activity.DoorCardActivity;
import flc.ast.activity.NfcFormatActivity;
import flc.ast.activity.NfcReadActivity;
import flc.ast.activity.NfcWriteActivity;
import flc.ast.activity.PassPortActivity;
import flc.ast.activity.SupermarketActivity;
import flc.ast.databinding.FragmentNfcBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class NFCFragment extends BaseNoModelFragment<FragmentNfcBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_nfc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.ivNfcRead.setOnClickListener(this);
        mDataBinding.ivNfcWrite.setOnClickListener(this);
        mDataBinding.ivNfcBusCard.setOnClickListener(this);
        mDataBinding.ivNfcAccessCard.setOnClickListener(this);
        mDataBinding.ivNfcFormat.setOnClickListener(this);
        mDataBinding.ivNfcPassport.setOnClickListener(this);
        mDataBinding.ivNfcSupermarket.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void startWriteActivity() {
        startActivity(NfcWriteActivity.class);
    }

    private void startReadActivity() {
        startActivity(NfcReadActivity.class);
    }

    private void startBusCardActivity() {
        startActivity(BusCardActivity.class);
    }

    private void startDoorCardActivity() {
        startActivity(DoorCardActivity.class);
    }

    private void startFormatActivity() {
        startActivity(NfcFormatActivity.class);
    }

    // Runs the action only when the device supports NFC and it is switched on
    private void handleClick(Runnable runnable) {
        // With no NFC hardware, a toast is shown and the action never runs.
        if (!NfcUtil.isSupportNfc()) {
            ToastUtils.showShort(R.string.nfc_not_supported);
            return;
        }
        // When NFC exists but is switched off, the system NFC settings open instead and the action
        // is dropped, so the user must tap the icon again after enabling it.
        if (!NfcUtil.isNfcOpened()) {
            NfcUtil.goNfcSetting(getActivity());
            return;
        }
        // A null action is skipped, which leaves the support and enabled checks as the only
        // effect.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Ids are compared in an if/else chain, and a view whose id matches none of the seven
        // icons is ignored.
        int id = v.getId();
        if (id == R.id.ivNfcRead) {
            handleClick(this::startReadActivity);
        } else if (id == R.id.ivNfcWrite) {
            handleClick(this::startWriteActivity);
        } else if (id == R.id.ivNfcBusCard) {
            handleClick(this::startBusCardActivity);
        } else if (id == R.id.ivNfcAccessCard) {
            handleClick(this::startDoorCardActivity);
        } else if (id == R.id.ivNfcFormat) {
            handleClick(this::startFormatActivity);
        } else if (id == R.id.ivNfcPassport) {
            // These two screens skip handleClick, so they open even on devices without NFC.
            startActivity(PassPortActivity.class);
        } else if (id == R.id.ivNfcSupermarket) {
            startActivity(SupermarketActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
