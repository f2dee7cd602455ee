/*
 * Copies the preview's recorded video file to public storage on RxUtil's background step. When the
 * result arrives, it closes the dialog, shows one of two toasts, and finishes the screen only if a
 * Uri came back.
 */
package app.listeners;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback
        implements RxUtil.Callback
{
    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter e)
    {
        // mVideoFile must be set before this runs, or getAbsolutePath throws NullPointerException
        // on the background thread.
        e.onNext(FileP2pUtil.copyPrivateVideoToPublic(this.activity, this.activity.mVideoFile.getAbsolutePath()));
    }

    @Override
    public final void accept(Object o)
    {
        Uri uri = (Uri)o;
        this.activity.dismissDialog();
        // A null uri selects the first string resource and a non-null uri selects the second, and
        // the screen stays open when no Uri came back.
        ToastUtils.showShort((uri == null) ? 2131690126 : 2131690127);
        if(uri != null)
            this.activity.finish();
    }
}
