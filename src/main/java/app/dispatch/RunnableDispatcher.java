package app.dispatch;

import camera.CameraCallback;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hjq.permissions.core.PermissionChannelImpl;
import com.hjq.permissions.core.PermissionChannelImplByRequestPermissions;
import com.hjq.permissions.core.PermissionChannelImplByStartActivity;
import com.hjq.permissions.core.PermissionRequestMainLogic;
import com.king.zxing.f_2;
import com.king.zxing.h_2;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;

import player.ProgressTask;
import player.VideoPlayer;

import flc.ast.DeferredAction;
import app.ast.utils.TcpServerClientHandler;
import app.ast.utils.TcpServerState;
import app.ast.utils.UdpSender;

import format.TimeFormat;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Socket;
import java.util.concurrent.Executors;

import nfc.ops.ActionRunnable;

import stark.common.basic.retrofit.IReqRetCallback;

import logging.LogUtil;

// Runs one of several actions on its target, chosen by kind.
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch in run(). Each kind casts target to a different type, so kind and target
     * must be paired as run() expects, or run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    // The flag only selects this overload.
    public RunnableDispatcher(DeferredAction target, boolean ignored) {
        // 20 has no explicit case, so run() falls to the default branch and calls perform() on
        // this DeferredAction.
        this.kind = 20;
        this.target = target;
    }

    /**
     * Existing callers depend on these kind numbers. Renumbering a case, or giving 20 or higher
     * its own case, reroutes runnables that already exist.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch(kind) {
            case 0: {
                BaseLoadMoreModule.a((BaseLoadMoreModule) target);
                return;
            }
            case 1: {
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            }
            case 2: {
                DeferrableSurfaces.d((CameraCallback) target);
                return;
            }
            case 3: {
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            }
            case 4: {
                ((PermissionChannelImpl) target).handlerPermissionCallback();
                return;
            }
            case 5: {
                ((PermissionChannelImplByRequestPermissions) target).handlerPermissionCallback();
                return;
            }
            case 6: {
                PermissionChannelImplByStartActivity.a((PermissionChannelImplByStartActivity) target);
                return;
            }
            case 7: {
                PermissionRequestMainLogic.b((PermissionRequestMainLogic) target);
                return;
            }
            case 8: {
                PermissionRequestMainLogic.a((Activity) target);
                return;
            }
            case 9: {
                final h_2 context = (h_2) target;
                try {
                    Preview preview = new Preview.Builder().build();
                    CameraSelector selector = new CameraSelector.Builder().build();
                    preview.setSurfaceProvider(context.d.getSurfaceProvider());
                    // In CameraX, format 1 is OUTPUT_IMAGE_FORMAT_YUV_420_888 and strategy 0 is
                    // STRATEGY_KEEP_ONLY_LATEST. Frames that arrive while the analyzer is busy are
                    // dropped rather than queued.
                    ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setOutputImageFormat(1)
                            .setBackpressureStrategy(0)
                            .build();
                    analysis.setAnalyzer(Executors.newSingleThreadExecutor(), new f_2(context));
                    // A non-null f means an earlier bindToLifecycle call succeeded. Everything is
                    // unbound first, so the new preview and analysis use cases replace the old
                    // ones instead of being added beside them.
                    if (context.f != null) {
                        ((ProcessCameraProvider) context.e.get()).unbindAll();
                    }
                    context.f = ((ProcessCameraProvider) context.e.get()).bindToLifecycle((LifecycleOwner) context.c_3, selector, preview, analysis);
                    return;
                } catch (Exception ex) {
                    Log.e(LogUtil.getTag(), Log.getStackTraceString(ex));
                    return;
                }
            }
            case 10: {
                InputConfirmPopupView.a((InputConfirmPopupView) target);
                return;
            }
            case 11: {
                XPopupUtils.a((Runnable) target);
                return;
            }
            case 12: {
                AltimeterHelpDialog.a((AltimeterHelpDialog) target);
                return;
            }
            case 13: {
                IReqRetCallback reqRetCallback = (IReqRetCallback) target;
                // With a null callback the failure is not reported anywhere.
                if (reqRetCallback != null) {
                    reqRetCallback.onResult(false, "Download bin file failed", null);
                    return;
                }
                return;
            }
            case 14: {
                final VideoPlayer player = ((ProgressTask) target).player;
                final long currentPositionWhenPlaying = player.getCurrentPositionWhenPlaying();
                final long duration = player.getDuration();
                // A zero duration would throw ArithmeticException in the division below, so 1 is
                // used instead.
                long divisor = duration;
                if (duration == 0L) {
                    divisor = 1L;
                }
                // The multiplication is done in long before the cast, so long positions do not
                // overflow int. Example: position 30000 and duration 120000 give 30000 * 100 /
                // 120000 = 25.
                final int progress = (int)(currentPositionWhenPlaying * 100L / divisor);
                final JzvdStd jzvdStd = (JzvdStd) player;
                // This is set before the early return below, so it is updated on every tick.
                jzvdStd.I = currentPositionWhenPlaying;
                if (!jzvdStd.x) {
                    final int f = jzvdStd.f;
                    if (f != -1) {
                        // While progress is below f, only d0 is updated, and the time labels are
                        // skipped. Once progress reaches f, f resets to -1 and the normal update
                        // path runs.
                        if (f > progress) {
                            jzvdStd.d0.setProgress(progress);
                            return;
                        }
                        jzvdStd.f = -1;
                    }
                    else {
                        jzvdStd.i.setProgress(progress);
                    }
                }
                // At position 0 the current-time label keeps whatever it showed before.
                if (currentPositionWhenPlaying != 0L) {
                    jzvdStd.k_2.setText(TimeFormat.formatTime(currentPositionWhenPlaying));
                }
                jzvdStd.l.setText(TimeFormat.formatTime(duration));
                jzvdStd.d0.setProgress(progress);
                return;
            }
            case 15: {
                int ignored = JzvdStd.I0;
                final JzvdStd jzvdStd = (JzvdStd) target;
                jzvdStd.o.setVisibility(View.INVISIBLE);
                jzvdStd.n.setVisibility(View.INVISIBLE);
                jzvdStd.h.setVisibility(View.INVISIBLE);
                if (jzvdStd.b_3 != 2) {
                    jzvdStd.d0.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 16: {
                // accept() blocks, and the loop ends only when running is false or the socket is
                // closed. Closing the socket from another thread unblocks accept() with an
                // IOException, which is not printed once running is false.
                while (true) {
                    final TcpServerState state = (TcpServerState) target;
                    if (!state.running || state.serverSocket.isClosed()) {
                        break;
                    }
                    try {
                        final Socket accept = state.serverSocket.accept();
                        // Each connection is handed to the executor, so the loop goes straight
                        // back to accepting the next client.
                        state.executor.execute(new TcpServerClientHandler(state, accept));
                    } catch (IOException ex) {
                        if (state.running) {
                            ex.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 17: {
                final UdpSender udpSender = (UdpSender) target;
                final int localPort = udpSender.localPort;
                final byte[] buffer = new byte[localPort];
                while (udpSender.running && !udpSender.socket.isClosed()) {
                    try {
                        final DatagramPacket packet = new DatagramPacket(buffer, localPort);
                        udpSender.socket.receive(packet);
                        udpSender.executor.execute(new ActionRunnable(6, udpSender, packet));
                    } catch (IOException ex2) {
                        // After stop, continue re-checks the loop condition, which then exits
                        // without counting an error.
                        if (!udpSender.running) {
                            continue;
                        }
                        ex2.printStackTrace();
                        // Only receive failures that happen while running are counted and
                        // published.
                        ++udpSender.errorCount;
                        udpSender.publishStats();
                    }
                }
                return;
            }
            case 18: {
                ((Disposable) target).dispose();
                return;
            }
            case 19: {
                ((MainThreadDisposable) target).onDispose();
                return;
            }
            // This handles kind 20 and any other kind that has no case above.
            default: {
                ((DeferredAction) target).perform();
                return;
            }
        }
    }
}
