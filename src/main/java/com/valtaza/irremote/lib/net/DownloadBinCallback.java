package com.valtaza.irremote.lib.net;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * Downloads the code file of a remote index (remoteCtrl/downloadBin, a form post of its remoteMap and
 * id) to destPath in the background, then reports the path to the callback.
 */
public final class DownloadBinCallback implements RxUtil.Callback<Boolean> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final IrRemoteIndex remoteIndex;
    private final String destPath;
    private final IReqRetCallback<String> callback;

    public DownloadBinCallback(IrRemoteIndex remoteIndex, String destPath, IReqRetCallback<String> callback) {
        this.remoteIndex = remoteIndex;
        this.destPath = destPath;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        FormBody body = new FormBody.Builder()
                .add("remoteMap", String.valueOf(remoteIndex.remoteMap))
                .add("id", String.valueOf(remoteIndex.id))
                .build();
        Request request = new Request.Builder()
                .url(IRextReqManager.getBaseUrl() + "remoteCtrl/downloadBin").post(body).build();
        boolean saved;
        try (Response response = CLIENT.newCall(request).execute()) {
            saved = response.isSuccessful() && FileIOUtils.writeFileFromIS(destPath, response.body().byteStream());
        } catch (IOException e) {
            saved = false;
        }
        // A part-written file would count as downloaded next time (IRextApi.downloadBin checks only
        // that it exists).
        if (!saved) {
            FileUtils.delete(destPath);
        }
        emitter.onNext(saved);
    }

    @Override
    public void accept(Boolean saved) {
        new DownloadResultRunnable(saved, destPath, callback).run();
    }
}
