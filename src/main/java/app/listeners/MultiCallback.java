package app.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.blankj.utilcode.util.W_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.irremote.lib.ui.IrSelAcRemoteFragment;
import com.valtaza.nfc.lib.NfcFormatActivity;
import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.NfcReadActivity;
import com.valtaza.nfc.lib.NfcWriteActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcOperateRet;
import com.valtaza.picselect.activity.PictureSelectActivity;

import flc.ast.activity.BusCardActivity;
import flc.ast.activity.DoorCardActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.PermissionUtil;

import app.callback.CallbackRouter;
import app.callback2.CallbackDispatcher;
import nfc.ops.OperateResultListener;

/**
 * One object stands in for many callback interfaces. `kind` picks the handler and the type
 * `target` is cast to, so a kind paired with the wrong target fails with ClassCastException only
 * when the callback fires.
 */
public final class MultiCallback
        implements NfcOperateCallback, OperateResultListener, ObservableOnSubscribe,
                   CallbackToFutureAdapter.Resolver, Function,
                   PermissionUtil.ISimpleCallback, OnItemChildClickListener,
                   OnConfirmListener, AudioPlayerImpl.ISourceLoader
{
    public final int kind;
    public final Object target;

    /**
     * The argument order is (target, kind). `target` must match the cast in whichever branch
     * `kind` selects.
     */
    public MultiCallback(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(NfcOperateRet ret)
    {
        // Kinds 15 to 19 route to the flc.ast activities, and 1 to 3 route to the library
        // activities. Any other value, including 0 and 5 to 14, reaches the default and treats
        // `target` as the flc.ast NfcWriteActivity.
        switch (this.kind)
        {
            case 15:
                BusCardActivity.handleValidTagDetected((BusCardActivity)this.target, ret);
                break;
            case 16:
                DoorCardActivity.onValidTagResult((DoorCardActivity)this.target, ret);
                break;
            case 17:
                flc.ast.activity.NfcFormatActivity.handleFormatResult((flc.ast.activity.NfcFormatActivity)this.target, ret);
                break;
            // Here `target` is a CallbackDispatcher, not the activity. The activity is read from
            // its field. The toast needs a non-empty message, and the record screen opens only
            // when data is non-null.
            case 18:
                ((flc.ast.activity.NfcFormatActivity)((CallbackDispatcher)this.target).activity).dismissDialog();
                if (!TextUtils.isEmpty(ret.msg))
                    W_2.a(ret.msg, 0);
                if (ret.data != null)
                    NfcOperateRecActivity.start((flc.ast.activity.NfcFormatActivity)((CallbackDispatcher)this.target).activity, NfcOpType.FORMAT);
                break;
            case 19:
                flc.ast.activity.NfcReadActivity.handleReadResult((flc.ast.activity.NfcReadActivity)this.target, ret);
                break;
            default:
                flc.ast.activity.NfcWriteActivity.handleWriteResult((flc.ast.activity.NfcWriteActivity)this.target, ret);
                break;
            case 1:
                // Same steps as kind 18, but the target is a CallbackRouter holding the library
                // NfcFormatActivity.
                NfcFormatActivity activity = (NfcFormatActivity)((CallbackRouter)this.target).activity;
                activity.dismissDialog();
                if (!TextUtils.isEmpty(ret.msg))
                    W_2.a(ret.msg, 0);
                if (ret.data != null)
                    NfcOperateRecActivity.start(activity, NfcOpType.FORMAT);
                break;
            case 2:
                NfcReadActivity.handleReadResult((NfcReadActivity)this.target, ret);
                break;
            case 3:
                NfcWriteActivity.handleWriteResult((NfcWriteActivity)this.target, ret);
                break;
        }
    }

    @Override
    public Object apply(Object o)
    {
        // Ignores `kind`. `target` must be a Context and the input a CameraX.
        return ProcessCameraProvider.d((Context)this.target, (CameraX)o);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer)
    {
        // Only 5 to 9 are matched here. Every other kind resolves through YuvToJpegProcessor.
        switch (this.kind)
        {
            case 5:
                return WaitForRepeatingRequestStart.b((WaitForRepeatingRequestStart)this.target, completer);
            case 6:
                return CameraRepository.b((CameraRepository)this.target, completer);
            case 7:
                return DeferrableSurface.a((DeferrableSurface)this.target, completer);
            case 8:
                return LiveDataObservable.a((LiveDataObservable)this.target, completer);
            case 9:
                return Futures.a((P.a_2)this.target, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor)this.target, completer);
        }
    }

    /**
     * The remaining callbacks ignore `kind`. Each casts `target` to its own fixed type, so an
     * instance works only through the interface whose type its target has.
     */
    @Override
    public void onConfirm()
    {
        IrSelAcRemoteFragment.showGuideAfterTip((IrSelAcRemoteFragment)this.target);
    }

    @Override
    public void onGranted(boolean allGranted)
    {
        BaseCameraActivity.handlePermissionResult((BaseCameraActivity)this.target, allGranted);
    }

    @Override
    public void onLoadSource(MediaPlayer player)
    {
        // Here `target` is a path string, not an object.
        AudioPlayerImpl.setSourceFromPath((String)this.target, player);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
    {
        AltimeterHelpDialog.handleItemChildClick((AltimeterHelpDialog)this.target, adapter, view, position);
    }

    @Override
    public void subscribe(ObservableEmitter emitter)
    {
        PictureSelectActivity.loadPictures((PictureSelectActivity)this.target, emitter);
    }
}
