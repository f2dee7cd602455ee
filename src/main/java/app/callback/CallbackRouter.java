package app.callback;

import ad.SplashAdLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.W_2;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.height.AltimeterDefActivity;
import com.valtaza.camera.kit.height.AltimeterStep;
import com.valtaza.camera.kit.height.AltimeterStepListener;
import com.valtaza.irremote.lib.base.AcStatusListener;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;
import com.valtaza.nfc.lib.NfcFormatActivity;
import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.NfcWriteActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcTagAccessor;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import decode.DecodeNotFoundException;

import flc.ast.activity.DebugActivity;
import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.PassPortActivity;
import flc.ast.activity.PassPortPermissionCallback;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteDsConfirmListener;
import flc.ast.activity.RemoteFsActivity;
import flc.ast.activity.RemoteFsActivityFinisher;
import flc.ast.activity.RemoteJhqActivity;
import flc.ast.activity.RemoteJhqActivityFinisher;
import flc.ast.activity.RemoteKtActivity;
import flc.ast.activity.RemoteWlhzActivity;
import flc.ast.activity.RemoteWlhzActivityFinisher;
import flc.ast.activity.TcpClientActivity;
import flc.ast.activity.TcpServerActivity;
import flc.ast.activity.UdpClientActivity;
import flc.ast.activity.UdpServerActivity;
import flc.ast.databinding.ActivityPassPortBinding;
import flc.ast.databinding.ActivityTcpClientBinding;
import flc.ast.databinding.ActivityTcpServerBinding;
import flc.ast.databinding.ActivityUdpClientBinding;
import flc.ast.databinding.ActivityUdpServerBinding;
import app.ast.utils.TcpClientState;
import app.ast.utils.UdpClient;

import gesture.OnScaleChangeListener;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import listener.CompletionCallback;
import listener.SuccessCallback;
import listener.TitleClickListener;

import matrix.BitMatrix;

import media.OnMediaClickListener;

import net.irext.decode.sdk.bean.ACStatus;

import nfc.NfcFormatCallback;

import qrcode.AlignmentPattern;
import qrcode.AlignmentPatternFinder;
import qrcode.ResultPoint;

import remote.ActivityHolder;

import select.SelectResultCallback;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.SplashAdCallback;
import stark.common.core.splash.ADBaseSplashActivity;

import zoom.ZoomableImageView;

/**
 * Implements several listener and callback interfaces. The kind field, set by the
 * constructor, selects which variant a shared method runs.
 */
public final class CallbackRouter implements BitmapCallback, TitleClickListener, CompletionCallback,
    SuccessCallback, OnConfirmListener, OnMediaClickListener, SelectResultCallback,
    AltimeterStepListener, IReqRetCallback, AcStatusListener, OnSelectListener,
    OnScaleChangeListener, SplashAdLoader {

    public static volatile CallbackRouter instance;

    /**
     * Fixed at construction. In every method's switch, a kind that is not listed runs the default
     * branch.
     */
    public final int kind;

    /**
     * Its runtime type must match the cast made by the method used for this kind; a mismatch
     * throws ClassCastException.
     */
    public Object target;

    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 28 leaves target null. Every other kind gets a latch of count 1, which release, onError
     * or onSuccess opens. Only the first countDown has an effect.
     */
    public CallbackRouter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                break;
            default:
                target = new CountDownLatch(1);
                break;
        }
    }

    public CallbackRouter(Context context) {
        this.kind = 0;
        target = new ContextHolder(context);
    }

    @Override
    public void onMediaSelected(int position, Object obj) {
        // Kind 6 only refreshes positions. Kind 7 opens preview with 0 and any other kind with 1,
        // both at the tapped position.
        switch (kind) {
            case 6: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PictureSelectActivity) target).refreshAllPosition();
                return;
            }
            case 7: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, position);
                return;
            }
            default: {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(1, position);
                return;
            }
        }
    }

    @Override
    public void release() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public boolean canShow() {
        return ((SplashAdLoader) target).canShow();
    }

    @Override
    public void onError(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity activity, FrameLayout frameLayout, String tag, SplashAdCallback callback) {
        AppConfigManager appConfigManager = AppConfigManager.getInstance();
        // Any one of these conditions finishes the callback without showing an ad. Otherwise the
        // wrapped loader is given the same callback to finish.
        if (appConfigManager.isAdHidden(activity) || !appConfigManager.isSplashAdEnabled() || !DeviceCheckUtil.isRealUserDevice()) {
            callback.onFinish();
        } else {
            ((SplashAdLoader) this.target).showSplashAd(activity, frameLayout, tag, callback);
        }
    }

    /**
     * Estimates the module size from the black-white-black runs measured both ways along the line
     * between the two points. Each run spans 7 modules, so two runs of 70 and 84 pixels give (70 +
     * 84) / 14 = 11. If one direction yields NaN, only the other run is used (divided by 7); if
     * both are NaN the result is NaN.
     */
    public float estimateModuleSize(ResultPoint resultPoint, ResultPoint resultPoint2) {
        int x1 = (int) resultPoint.x;
        int y1 = (int) resultPoint.y;
        int x2 = (int) resultPoint2.x;
        int y2 = (int) resultPoint2.y;
        float dimension = estimateDimension(x1, y1, x2, y2);
        // Same measurement with the endpoints swapped, starting from the second point and heading
        // back toward the first.
        float dimension2 = estimateDimension((int) resultPoint2.x, y2, (int) resultPoint.x, y1);
        if (Float.isNaN(dimension)) {
            return dimension2 / 7.0f;
        }
        return Float.isNaN(dimension2) ? dimension / 7.0f : (dimension + dimension2) / 14.0f;
    }

    // Scans the region around (centerX, centerY) row by row, starting from the middle row.
    public AlignmentPattern findAlignmentPattern(float moduleSize, float allowanceFactor, int centerX, int centerY) throws DecodeNotFoundException {
        // Search half-width in pixels. moduleSize 4 with allowanceFactor 15 gives 60, so the box
        // spans centerX ± 60, clamped to the matrix.
        int allowance = (int) (allowanceFactor * moduleSize);
        int left = Math.max(0, centerX - allowance);
        int right = Math.min(((BitMatrix) target).width - 1, centerX + allowance);
        // The clamped box must be at least 3 modules wide (12 pixels at moduleSize 4). Otherwise
        // the search fails at once.
        if (right - left < moduleSize * 3.0f) {
            throw DecodeNotFoundException.INSTANCE;
        }
        int top = Math.max(0, centerY - allowance);
        int bottom = Math.min(((BitMatrix) target).height - 1, allowance + centerY);
        if (bottom - top < moduleSize * 3.0f) {
            throw DecodeNotFoundException.INSTANCE;
        }
        AlignmentPatternFinder alignmentPatternFinder = new AlignmentPatternFinder(
            (BitMatrix) target,
            left,
            top,
            right - left,
            bottom - top,
            moduleSize);
        int regionWidth = alignmentPatternFinder.width;
        int startX = alignmentPatternFinder.startX;
        int maxX = regionWidth + startX;
        int regionHeight = alignmentPatternFinder.height;
        int middleY = (regionHeight / 2) + alignmentPatternFinder.startY;
        int[] stateCount = new int[3];
        for (int rowIndex = 0; rowIndex < regionHeight; rowIndex++) {
            // Rows are visited outward from the middle: middleY, middleY-1, middleY+1, middleY-2,
            // and so on. Rows near the expected center are therefore tested first.
            int y = ((rowIndex & 1) == 0 ? (rowIndex + 1) / 2 : -((rowIndex + 1) / 2)) + middleY;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int x = startX;
            BitMatrix bitMatrix = alignmentPatternFinder.image;
            // Leading white pixels are skipped, so the first counted run on each row is black. As
            // a result, the first candidate on a row has stateCount[0] = 0.
            while (x < maxX && !bitMatrix.get(x, y)) {
                x++;
            }
            // Indices 0 and 2 count white runs, and index 1 counts the black run between them.
            int currentState = 0;
            for (; x < maxX; x++) {
                if (bitMatrix.get(x, y)) {
                    if (currentState == 1) {
                        stateCount[1] = stateCount[1] + 1;
                    } else if (currentState == 2) {
                        if (alignmentPatternFinder.foundPatternCross(stateCount)) {
                            AlignmentPattern pattern = alignmentPatternFinder.handlePossibleCenter(y, x, stateCount);
                            if (pattern != null) {
                                return pattern;
                            }
                        }
                        // After a failed or rejected candidate, the trailing white run becomes the
                        // leading one and the current pixel starts a new black run. Overlapping
                        // patterns on the same row are then still found.
                        stateCount[0] = stateCount[2];
                        stateCount[1] = 1;
                        stateCount[2] = 0;
                        currentState = 1;
                    } else {
                        currentState++;
                        stateCount[currentState] = stateCount[currentState] + 1;
                    }
                } else {
                    if (currentState == 1) {
                        currentState++;
                    }
                    stateCount[currentState] = stateCount[currentState] + 1;
                }
            }
            // A pattern whose last white run touches the right edge of the region is still
            // checked, using maxX as its end column.
            if (alignmentPatternFinder.foundPatternCross(stateCount)) {
                AlignmentPattern pattern = alignmentPatternFinder.handlePossibleCenter(y, maxX, stateCount);
                if (pattern != null) {
                    return pattern;
                }
            }
        }
        // No candidate on any row was accepted. The search falls back to the first entry in
        // possibleCenters, or fails if that list is empty.
        if (alignmentPatternFinder.possibleCenters.isEmpty()) {
            throw DecodeNotFoundException.INSTANCE;
        }
        return (AlignmentPattern) alignmentPatternFinder.possibleCenters.get(0);
    }

    public void onPassportPhotoPicked(Object obj) {
        List list = (List) obj;
        if (list == null || list.size() == 0) {
            return;
        }
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) list.get(0);
        PassPortActivity passPortActivity = ((PassPortPermissionCallback) this.target).activity;
        PassPortActivity.setPassPortPath(passPortActivity, selectMediaEntity.getPath());
        Glide.with((Context) passPortActivity.mContext).load(selectMediaEntity.getPath()).into(((ActivityPassPortBinding) passPortActivity.mDataBinding).ivPhoto);
        ((ActivityPassPortBinding) passPortActivity.mDataBinding).llOperate.setVisibility(0);
        ((ActivityPassPortBinding) passPortActivity.mDataBinding).tvSave.setVisibility(0);
    }

    public void onScale(float scaleFactor, float focusX, float focusY) {
        ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
        // Zooming in is allowed only below maxScale; zooming out always is. The check runs before
        // scaling, so one step can still pass maxScale.
        if (zoomableImageView.getScale() < zoomableImageView.maxScale || scaleFactor < 1.0f) {
            zoomableImageView.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            zoomableImageView.checkAndDisplayMatrix();
        }
    }

    public void updateAltimeterStepImage(AltimeterStep altimeterStep) {
        AltimeterDefActivity altimeterDefActivity = (AltimeterDefActivity) this.target;
        // A step other than these three leaves the current image in place.
        if (altimeterStep == AltimeterStep.GROUND) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(2131165519);
        } else if (altimeterStep == AltimeterStep.BOTTOM) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(2131165517);
        } else if (altimeterStep == AltimeterStep.TOP) {
            ((ActivityCkAltimeterDefBinding) altimeterDefActivity.mDataBinding).ivStep.setImageResource(2131165518);
        }
    }

    // Length of a black-white-black run along the line from (fromX, fromY) to (toX, toY), or NaN if none is found.
    public float calcTransitionDistance(int fromX, int fromY, int toX, int toY) {
        // Bresenham walk: on a steep line x and y are swapped, so the loop always steps one pixel
        // along the longer axis.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int dy = Math.abs(endY - startY);
        // The error term starts at -dx/2, so y steps at the midpoint. For dx = 10 and dy = 4 the
        // first y step comes on the third pixel.
        int error = -dx / 2;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        // One past endX, so the end pixel itself is also tested.
        int xLimit = endX + xStep;
        int x = startX;
        int y = startY;
        int state = 0;
        while (x != xLimit) {
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            // state 0 waits for the first white pixel, state 1 for the next black one, state 2 for
            // the next white one. The third change ends the run, and its distance from the start
            // is returned.
            if ((state == 1) == ((BitMatrix) this.target).get(realX, realY)) {
                if (state == 2) {
                    int diffX = x - startX;
                    int diffY = y - startY;
                    return (float) Math.sqrt(diffY * diffY + diffX * diffX);
                }
                state++;
            }
            error += dy;
            if (error > 0) {
                // Stop if y would move past endY, even though x has not reached its limit.
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        // Reaching the end while still in state 2 counts as a finished run measured to xLimit. Any
        // earlier state means no full run was seen.
        if (state != 2) {
            return Float.NaN;
        }
        int diffX = xLimit - startX;
        int diffY = endY - startY;
        return (float) Math.sqrt(diffY * diffY + diffX * diffX);
    }

    // Measures the run in both directions from (fromX, fromY), clipping the mirrored line to the matrix.
    public float estimateDimension(int fromX, int fromY, int toX, int toY) {
        float distance = calcTransitionDistance(fromX, fromY, toX, toY);
        // Mirror of the target point through (fromX, fromY). With fromX = 10 and toX = 40,
        // otherToX = -20.
        int otherToX = fromX - (toX - fromX);
        BitMatrix bitMatrix = (BitMatrix) this.target;
        float scale;
        // Clip the mirrored x to the matrix and keep the fraction that still fits. In the example
        // above, scale = 10 / 30 ≈ 0.33 and otherToX becomes 0.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= bitMatrix.width) {
            scale = (float) (bitMatrix.width - 1 - fromX) / (otherToX - fromX);
            otherToX = bitMatrix.width - 1;
        } else {
            scale = 1.0f;
        }
        float startY = fromY;
        // The y offset is shrunk by the same scale, so the clipped mirror keeps the line's
        // direction.
        int otherToY = (int) (startY - (toY - fromY) * scale);
        float scale2;
        if (otherToY < 0) {
            scale2 = startY / (fromY - otherToY);
            otherToY = 0;
        } else if (otherToY >= bitMatrix.height) {
            // A second clip on y. scale2 then shortens the x offset as well, for the same reason.
            scale2 = (float) (bitMatrix.height - 1 - fromY) / (otherToY - fromY);
            otherToY = bitMatrix.height - 1;
        } else {
            scale2 = 1.0f;
        }
        // The start pixel lies in both runs, so one pixel is subtracted. A forward run of 20 plus
        // a backward run of 22 gives 41.
        return calcTransitionDistance(fromX, fromY, (int) ((otherToX - fromX) * scale2 + fromX), otherToY) + distance - 1.0f;
    }

    public void writeLine(Serializable serializable) {
        ((PrintWriter) this.target).println(serializable);
    }

    @Override
    public void onAcStatusChanged(ACStatus status) {
        switch (kind) {
            case 17:
                RemoteKtActivity.forwardAcStatusUpdate((RemoteKtActivity) this.target, status);
                return;
            default:
                RemoteKtActivity.forwardAcStatusUpdate((RemoteKtActivity) ((ActivityHolder) this.target).activity, status);
                return;
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap watermarkBitmap = PicPreviewActivity.watermarkBitmap;
        PicPreviewActivity picPreviewActivity = (PicPreviewActivity) target;
        // Without a watermark, the camera bitmap is shown and kept as the result as it is.
        if (watermarkBitmap == null) {
            ((ActivityCkPicPreviewBinding) picPreviewActivity.mDataBinding).ivPreview.setImageBitmap(bitmap);
            picPreviewActivity.mRetBitmap = bitmap;
            return;
        }
        // Drawing through a Canvas needs a mutable bitmap, so the frame is copied first.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        // The watermark's offset is a fraction of the frame size. A width of 1000 with a rate of
        // 0.1 places it at x = 100.
        float leftRate = bitmap.getWidth() * PicPreviewActivity.watermarkLeftRate;
        float topRate = bitmap.getHeight() * PicPreviewActivity.watermarkTopRate;
        canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, leftRate, topRate, null);
        ((ActivityCkPicPreviewBinding) picPreviewActivity.mDataBinding).ivPreview.setImageBitmap(bitmap);
        picPreviewActivity.mRetBitmap = bitmap;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 4: {
                NfcFormatActivity nfcFormatActivity = (NfcFormatActivity) target;
                // The dialog is shown before the format starts, and the result arrives through
                // NfcFormatCallback.
                nfcFormatActivity.showDialog(nfcFormatActivity.getString(2131690015));
                NfcTagAccessor.instance().format(new NfcFormatCallback(this, 1));
                return;
            }
            default:
                DebugActivity.handleConfirm((DebugActivity) target);
                return;
        }
    }

    @Override
    public void onLeftClick(View view) {
        ((NfcWriteActivity) target).onBackPressed();
    }

    @Override
    public void onResult(boolean status, String msg, Object retObj) {
        switch (kind) {
            case 12: {
                List<IrCategory> categoryList = (List) retObj;
                IrCategoryActivity irCategoryActivity = (IrCategoryActivity) target;
                irCategoryActivity.dismissDialog();
                if (categoryList == null) {
                    W_2.a(msg, 0);
                } else {
                    // Dyson and IPTV categories are removed in place from the received list. i is
                    // stepped back so the element that moves into slot i is not skipped.
                    for (int i = 0; i < categoryList.size(); i++) {
                        IrCategory irCategory = categoryList.get(i);
                        if (irCategory.id == Category.DYSON.getId() || irCategory.id == Category.IPTV.getId()) {
                            categoryList.remove(i);
                            i--;
                        }
                    }
                    IrCategoryActivity.getCategoryAdapter(irCategoryActivity).setNewInstance(categoryList);
                }
                return;
            }
            case 14: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteDsActivity remoteDsActivity = (RemoteDsActivity) target;
                if (status) {
                    // An empty result on success is shown as a dialog rather than treated as an
                    // index to download.
                    if (list == null || list.size() == 0) {
                        remoteDsActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteDsActivity.mContext,
                            remoteDsActivity.getString(2131689870),
                            new RemoteDsConfirmListener(this, 1));
                    } else {
                        // Advance to the next index and wrap after the last one. With 3 entries,
                        // position 2 goes back to 0 and position 0 goes to 1.
                        if (RemoteDsActivity.getCurRemotePos(remoteDsActivity) == list.size() - 1) {
                            RemoteDsActivity.setCurRemotePos(remoteDsActivity, 0);
                        } else {
                            RemoteDsActivity.setCurRemotePos(remoteDsActivity, RemoteDsActivity.getCurRemotePos(remoteDsActivity) + 1);
                        }
                        RemoteDsActivity.downloadIndexBin(remoteDsActivity, list.get(RemoteDsActivity.getCurRemotePos(remoteDsActivity)));
                    }
                } else {
                    remoteDsActivity.dismissDialog();
                    // An empty error message is replaced by a fixed string resource before the
                    // dialog is shown.
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteDsActivity.getString(2131689862);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteDsActivity.mContext,
                        msg,
                        new RemoteDsConfirmListener(this, 0));
                }
                return;
            }
            case 15: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteFsActivity remoteFsActivity = (RemoteFsActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteFsActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteFsActivity.mContext,
                            remoteFsActivity.getString(2131689870),
                            new RemoteFsActivityFinisher(this, 1));
                    } else {
                        // Same wrap-around as the other remote kinds: the last index returns to 0,
                        // and any other position advances by one.
                        if (RemoteFsActivity.getCurRemotePos(remoteFsActivity) == list.size() - 1) {
                            RemoteFsActivity.setCurRemotePos(remoteFsActivity, 0);
                        } else {
                            RemoteFsActivity.setCurRemotePos(remoteFsActivity, RemoteFsActivity.getCurRemotePos(remoteFsActivity) + 1);
                        }
                        RemoteFsActivity.downloadRemoteIndex(remoteFsActivity, list.get(RemoteFsActivity.getCurRemotePos(remoteFsActivity)));
                    }
                } else {
                    remoteFsActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteFsActivity.getString(2131689862);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteFsActivity.mContext,
                        msg,
                        new RemoteFsActivityFinisher(this, 0));
                }
                return;
            }
            case 16: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteJhqActivity remoteJhqActivity = (RemoteJhqActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteJhqActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteJhqActivity.mContext,
                            remoteJhqActivity.getString(2131689870),
                            new RemoteJhqActivityFinisher(this, 1));
                    } else {
                        // Same wrap-around as the other remote kinds: the last index returns to 0,
                        // and any other position advances by one.
                        if (RemoteJhqActivity.getCurRemotePos(remoteJhqActivity) == list.size() - 1) {
                            RemoteJhqActivity.setCurRemotePos(remoteJhqActivity, 0);
                        } else {
                            RemoteJhqActivity.setCurRemotePos(remoteJhqActivity, RemoteJhqActivity.getCurRemotePos(remoteJhqActivity) + 1);
                        }
                        RemoteJhqActivity.downloadRemoteIndex(remoteJhqActivity, list.get(RemoteJhqActivity.getCurRemotePos(remoteJhqActivity)));
                    }
                } else {
                    remoteJhqActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteJhqActivity.getString(2131689862);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteJhqActivity.mContext,
                        msg,
                        new RemoteJhqActivityFinisher(this, 0));
                }
                return;
            }
            default: {
                List<IrRemoteIndex> list = (List) retObj;
                RemoteWlhzActivity remoteWlhzActivity = (RemoteWlhzActivity) target;
                if (status) {
                    if (list == null || list.size() == 0) {
                        remoteWlhzActivity.dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(
                            remoteWlhzActivity.mContext,
                            remoteWlhzActivity.getString(2131689870),
                            new RemoteWlhzActivityFinisher(this, 1));
                    } else {
                        // Same wrap-around as the other remote kinds: the last index returns to 0,
                        // and any other position advances by one.
                        if (RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity) == list.size() - 1) {
                            RemoteWlhzActivity.setCurRemotePos(remoteWlhzActivity, 0);
                        } else {
                            RemoteWlhzActivity.setCurRemotePos(remoteWlhzActivity, RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity) + 1);
                        }
                        RemoteWlhzActivity.downloadRemoteIndex(remoteWlhzActivity, list.get(RemoteWlhzActivity.getCurRemotePos(remoteWlhzActivity)));
                    }
                } else {
                    remoteWlhzActivity.dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = remoteWlhzActivity.getString(2131689862);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(
                        remoteWlhzActivity.mContext,
                        msg,
                        new RemoteWlhzActivityFinisher(this, 0));
                }
                return;
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        NfcOperateRecActivity.start((NfcWriteActivity) target, NfcOpType.WRITE);
    }

    @Override
    public void onSelect(int pos, String text) {
        switch (kind) {
            case 20: {
                TcpClientActivity tcpClientActivity = (TcpClientActivity) this.target;
                ((ActivityTcpClientBinding) tcpClientActivity.mDataBinding).tvHost.setText(text);
                TcpClientState tcpClient = TcpClientActivity.getTcpClient(tcpClientActivity);
                // The label always shows the selection, but a null or empty selection leaves the
                // client's previous host unchanged.
                if (text != null && !text.isEmpty()) {
                    tcpClient.host = text;
                }
                return;
            }
            case 21: {
                TcpServerActivity tcpServerActivity = (TcpServerActivity) this.target;
                ((ActivityTcpServerBinding) tcpServerActivity.mDataBinding).tvHost.setText(text);
                // Unlike the client kinds, the server host is set even when the text is empty.
                TcpServerActivity.getTcpServer(tcpServerActivity).host = text;
                return;
            }
            case 22: {
                UdpClientActivity udpClientActivity = (UdpClientActivity) this.target;
                ((ActivityUdpClientBinding) udpClientActivity.mDataBinding).tvHost.setText(text);
                UdpClient udpClient = UdpClientActivity.getUdpClient(udpClientActivity);
                // A selection equal to one fixed string resource is stored as another string
                // resource. The label still shows the selected text.
                if (text.equals(udpClientActivity.getString(2131689680))) {
                    text = udpClientActivity.getString(2131689681);
                }
                if (text != null && !text.isEmpty()) {
                    udpClient.host = text;
                }
                return;
            }
            default: {
                UdpServerActivity udpServerActivity = (UdpServerActivity) this.target;
                ((ActivityUdpServerBinding) udpServerActivity.mDataBinding).tvHost.setText(text);
                // The same mapping as in kind 22 applies here, but the result is stored without an
                // empty check.
                UdpServerActivity.getUdpServer(udpServerActivity).host =
                    text.equals(udpServerActivity.getString(2131689680)) ? udpServerActivity.getString(2131689681) : text;
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 25:
                // Wraps the target string in angle brackets, so "abc" becomes "<abc>".
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }
}
