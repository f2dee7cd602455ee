/*
 * Saves the preview's mRetBitmap as a PNG on RxUtil's background step. When the result arrives, it
 * closes the dialog, shows one of two toasts, and finishes the screen only if a Uri came back.
 */
package app.listeners;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback
        implements RxUtil.Callback
{
    public final PicPreviewActivity activity;

    public PicSaveCallback(PicPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter e)
    {
        // The emitted value is whatever Uri saveBitmap2Png returns, and accept casts it back to a
        // Uri.
        e.onNext(FileP2pUtil.saveBitmap2Png(this.activity, this.activity.mRetBitmap));
    }

    @Override
    public final void accept(Object o)
    {
        Uri uri = (Uri)o;
        this.activity.dismissDialog();
        // A null uri selects the first string resource and a non-null uri selects the second, and
        // only a non-null uri closes the screen.
        ToastUtils.showShort((uri == null) ? 2131690126 : 2131690127);
        if(uri != null)
            this.activity.finish();
    }
}
