package app.task;

import app.dispatch.RunnableDispatcher;

import barcode.DecodeNotFoundException;
import barcode.LuminanceSource;

import bits.Binarizer;
import bits.BitArray;
import bits.BitMatrix;

import http.ResponseBody;

import modulus.ModulusGF;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.O_2;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.W_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.t_2;
import com.blankj.utilcode.util.u_2;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.net.DownloadResultRunnable;
import com.valtaza.irremote.lib.net.OldIRextApi;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.activity.RemoteDActivity;
import flc.ast.activity.RemoteDvdActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.RemoteJqrActivity;
import flc.ast.activity.RemoteTyyActivity;
import flc.ast.activity.RemoteYxActivity;
import flc.ast.fragment.RemoteFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

// Several unrelated roles share this class; "kind" selects which one an instance plays.
public final class GenericTask implements ObservableOnSubscribe, t_2, Callback, IReqRetCallback, OnConfirmListener {
    /**
     * Created once through getInstance with kind 0; volatile so the double-checked lock in
     * getInstance never hands out a half-built object.
     */
    public static volatile GenericTask instance;
    public final int kind;
    /**
     * Contents depend on kind. For kind 13, primary is the int[] of coefficients and secondary the
     * ModulusGF; for kind 1, secondary is the Binarizer and primary the cached BitMatrix.
     */
    public Object primary;
    public Object secondary;

    public GenericTask(Binarizer binarizer) {
        this.kind = 1;
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.secondary = binarizer;
    }

    public GenericTask() {
        this.kind = 0;
    }

    /**
     * Builds a polynomial over the given field with coefficients ordered from highest degree to
     * constant. Leading zeros are stripped so the first element is non-zero unless the whole
     * polynomial is zero; for example {0, 0, 3, 5} becomes {3, 5} with degree 1, and {0, 0}
     * becomes {0}. An empty array is rejected.
     */
    public GenericTask(ModulusGF field, int[] coefficients) {
        this.kind = 13;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.secondary = field;
        int coefficientsLength = coefficients.length;
        // Strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Starts at 1 because coefficients[0] is already known to be zero.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.primary = new int[]{0};
            } else {
                this.primary = new int[(coefficientsLength - firstNonZero)];
                System.arraycopy(coefficients, firstNonZero, this.primary, 0, ((int[]) this.primary).length);
            }
        } else {
            this.primary = coefficients;
        }
    }
    public GenericTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Unlike the constructor above, this one takes secondary before primary.
     */
    public GenericTask(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public static GenericTask getInstance() {
        if (instance == null) {
            synchronized (GenericTask.class) {
                if (instance == null) {
                    instance = new GenericTask();
                }
            }
        }
        return instance;
    }

    public GenericTask add(GenericTask genericTask) {
        int i = 0;
        if (((ModulusGF) this.secondary).equals(genericTask.secondary)) {
            if (isZero()) {
                return genericTask;
            }
            if (genericTask.isZero()) {
                return this;
            }
            int[] iArr = (int[]) this.primary;
            int[] iArr2 = (int[]) genericTask.primary;
            // Makes iArr the longer operand (equal lengths also swap). The shorter one lines up at
            // the constant end; with lengths 5 and 3, the first 2 high-degree terms are copied and
            // the last 3 are added pairwise with offset 2.
            if (iArr.length <= iArr2.length) {
                int[] temp = iArr;
                iArr = iArr2;
                iArr2 = temp;
            }
            int[] iArr3 = new int[iArr.length];
            int length = iArr.length - iArr2.length;
            System.arraycopy(iArr, i, iArr3, i, length);
            int i2 = length;
            while (i2 < iArr.length) {
                iArr3[i2] = ((ModulusGF) this.secondary).add(iArr2[i2 - length], iArr[i2]);
                i2++;
            }
            return new GenericTask((ModulusGF) this.secondary, iArr3);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * Evaluates at the given point by Horner's rule in the field. At 0 only the constant term
     * matters, and at 1 every power is 1, so the result is the field sum of all coefficients.
     */
    public int evaluate(int i) {
        if (i == 0) {
            return getCoefficient(0);
        }
        int i2 = 0;
        int i3;
        ModulusGF field;
        int[] coefficients;
        if (i == 1) {
            i3 = 0;
            field = (ModulusGF) this.secondary;
            coefficients = (int[]) this.primary;
            int length = coefficients.length;
            while (i2 < length) {
                i3 = field.add(i3, coefficients[i2]);
                i2++;
            }
            return i3;
        }
        // Horner's rule on {a, b, c}: ((a * x) + b) * x + c, with every step done in the field.
        i3 = ((int[]) this.primary)[0];
        int i4 = 1;
        field = (ModulusGF) this.secondary;
        coefficients = (int[]) this.primary;
        int length2 = coefficients.length;
        while (i4 < length2) {
            i3 = field.add(field.multiply(i, i3), coefficients[i4]);
            i4++;
        }
        return i3;
    }

    /**
     * Computes the black matrix lazily on the first call and caches it in primary, so the
     * Binarizer is asked only once per instance.
     */
    public BitMatrix getBuffer() throws DecodeNotFoundException {
        if (((BitMatrix) this.primary) == null) {
            this.primary = ((Binarizer) this.secondary).getBlackMatrix();
        }
        return (BitMatrix) this.primary;
    }

    /**
     * Reuses the caller's row when it is wide enough, clearing all of its bits first; otherwise a
     * new row is allocated. The luminance buffer lives on the binarizer and only grows, and the 32
     * histogram buckets are reset on every call.
     */
    public BitArray decode(BitArray bitArray, int y) throws DecodeNotFoundException {
        Binarizer binarizer = (Binarizer) this.secondary;
        LuminanceSource source = binarizer.source;
        int width = source.width;
        int i = 0;
        BitArray newBlackRow;
        if (bitArray.size < width) {
            newBlackRow = new BitArray(width);
        } else {
            for (int i2 = 0; i2 < bitArray.bits.length; i2++) {
                bitArray.bits[i2] = 0;
            }
            newBlackRow = bitArray;
        }
        if (binarizer.luminances.length < width) {
            binarizer.luminances = new byte[width];
        }
        for (int i3 = 0; i3 < 32; i3++) {
            binarizer.buckets[i3] = 0;
        }
        byte[] array = binarizer.luminances;
        array = source.getRow(y, array);
        for (int i4 = 0; i4 < width; i4++) {
            // Shifting right by 3 splits 0..255 into 32 buckets of 8 levels each.
            int i5 = (array[i4] & 255) >> 3;
            int[] iArr = binarizer.buckets;
            iArr[i5] = iArr[i5] + 1;
        }
        int estimateBlackPoint = Binarizer.estimateBlackPoint(binarizer.buckets);
        // Rows narrower than 3 pixels have no neighbours on both sides, so a plain threshold is
        // used.
        if (width < 3) {
            while (i < width) {
                if ((array[i] & 255) < estimateBlackPoint) {
                    newBlackRow.flip(i);
                }
                i++;
            }
        } else {
            // Sharpen with a simple [-1 4 -1] kernel before thresholding
            int left = array[0] & 255;
            int center = array[1] & 255;
            // The first and last pixels are never set in this branch.
            for (int x = 1; x < width - 1; x++) {
                int right = array[x + 1] & 255;
                // For left 80, centre 100 and right 120: (400 - 80 - 120) / 2 = 100, which is then
                // compared against the black point.
                if ((((center << 2) - left) - right) / 2 < estimateBlackPoint) {
                    newBlackRow.flip(x);
                }
                left = center;
                center = right;
            }
        }
        return newBlackRow;
    }

    /**
     * Returns the coefficient of x^i, counting from the end of the array; with 4 coefficients, i =
     * 0 reads index 3 and i = 3 reads index 0.
     */
    public int getCoefficient(int i) {
        return ((int[]) this.primary)[((int[]) this.primary).length - 1 - i];
    }

    public int getDegree() {
        return ((int[]) this.primary).length - 1;
    }

    /**
     * Relies on leading zeros being stripped at construction, so only the zero polynomial {0} has
     * a zero first element.
     */
    public boolean isZero() {
        return ((int[]) this.primary)[0] == 0;
    }

    public GenericTask scale(int i) {
        ModulusGF modulusGF = (ModulusGF) this.secondary;
        // Scaling by 0 returns the field's shared zero polynomial, and scaling by 1 returns this
        // same instance rather than a copy.
        if (i == 0) {
            return modulusGF.zero;
        }
        if (i == 1) {
            return this;
        }
        int i2;
        int[] coefficients = (int[]) this.primary;
        int length = coefficients.length;
        int[] scaled = new int[length];
        for (i2 = 0; i2 < length; i2++) {
            scaled[i2] = modulusGF.multiply(coefficients[i2], i);
        }
        return new GenericTask((ModulusGF) modulusGF, scaled);
    }

    public GenericTask multiply(GenericTask genericTask) {
        if (((ModulusGF) this.secondary).equals(genericTask.secondary)) {
            if (isZero() || genericTask.isZero()) {
                return ((ModulusGF) this.secondary).zero;
            }
            int coefficient;
            int j;
            int i;
            int[] iArr2 = (int[]) this.primary;
            int length = iArr2.length;
            int[] iArr3 = (int[]) genericTask.primary;
            int length2 = iArr3.length;
            // The product of degrees m and n has degree m + n, so lengths 3 and 4 give 6
            // coefficients.
            int[] iArr4 = new int[((length + length2) - 1)];
            for (int k = 0; k < length; k++) {
                coefficient = iArr2[k];
                for (j = 0; j < length2; j++) {
                    i = k + j;
                    iArr4[i] = ((ModulusGF) this.secondary).add(iArr4[i], ((ModulusGF) this.secondary).multiply(coefficient, iArr3[j]));
                }
            }
            return new GenericTask((ModulusGF) this.secondary, iArr4);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * When z is true, u_2.b receives primary and the activity; when false, the activity is
     * finished.
     */
    @Override
    public void j(boolean z) {
        UtilsTransActivity utilsTransActivity = (UtilsTransActivity) this.secondary;
        if (z) {
            u_2.b((u_2) this.primary, utilsTransActivity);
        } else {
            utilsTransActivity.finish();
        }
    }

    public GenericTask subtract(GenericTask genericTask) {
        if (((ModulusGF) this.secondary).equals(genericTask.secondary)) {
            if (genericTask.isZero()) {
                return this;
            }
            int length = ((int[]) genericTask.primary).length;
            int[] negated = new int[length];
            int i = length;
            int i2 = 0;
            // Negate each coefficient modulo 929, then add
            while (i2 < i) {
                // Maps 0 to 0 rather than 929, keeping every value in 0..928; for example 5
                // becomes 924.
                negated[i2] = ((929 - ((int[]) genericTask.primary)[i2]) % 929);
                i2++;
            }
            return add(new GenericTask((ModulusGF) genericTask.secondary, negated));
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * Deletes the IrRemote held in secondary through the RemoteFragment held in primary.
     */
    @Override
    public void onConfirm() {
        RemoteFragment.deleteRemote((RemoteFragment) this.primary, (IrRemote) this.secondary);
    }

    /**
     * Posts the failure to the callback held in primary through O_2.a.
     */
    @Override
    public void onFailure(Call call, Throwable e) {
        O_2.a(new RunnableDispatcher((IReqRetCallback) this.primary, 13));
    }

    /**
     * Only code 200 counts as success. Any other code is logged and routed to onFailure with a
     * null throwable. secondary holds the path string passed along with the response stream.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int i = response.code();
        if (i == 200) {
            ResponseBody responseBody = (ResponseBody) response.body();
            InputStream inputStream = responseBody.byteStream();
            String str = (String) this.secondary;
            O_2.a(new DownloadResultRunnable(i_2.K(inputStream, str), str, (IReqRetCallback) this.primary));
            return;
        }
        Log.e(OldIRextApi.TAG, "downloadBin: onResponse：code = " + i);
        onFailure(call, null);
    }

    /**
     * Kinds 6 to 10 select the matching activity, and any other kind is treated as
     * RemoteYxActivity. The dialog is always dismissed first. A null result passes the message to
     * W_2.a; otherwise a controller is built from the IrRemoteIndex in secondary.
     */
    @Override
    public void onResult(boolean z, String str, Object obj) {
        switch (this.kind) {
            case 6:
                obj = (String) obj;
                RemoteDActivity remoteDActivity = (RemoteDActivity) this.primary;
                remoteDActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteDActivity.setRemoteController(remoteDActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 7:
                obj = (String) obj;
                RemoteDvdActivity remoteDvdActivity = (RemoteDvdActivity) this.primary;
                remoteDvdActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteDvdActivity.setRemoteController(remoteDvdActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 8:
                obj = (String) obj;
                RemoteJdhActivity remoteJdhActivity = (RemoteJdhActivity) this.primary;
                remoteJdhActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteJdhActivity.setRemoteController(remoteJdhActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 9:
                obj = (String) obj;
                RemoteJqrActivity remoteJqrActivity = (RemoteJqrActivity) this.primary;
                remoteJqrActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteJqrActivity.setRemoteController(remoteJqrActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 10:
                obj = (String) obj;
                RemoteTyyActivity remoteTyyActivity = (RemoteTyyActivity) this.primary;
                remoteTyyActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteTyyActivity.setRemoteController(remoteTyyActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            default:
                obj = (String) obj;
                RemoteYxActivity remoteYxActivity = (RemoteYxActivity) this.primary;
                remoteYxActivity.dismissDialog();
                if (obj == null) {
                    W_2.a(str, 0);
                    return;
                } else {
                    RemoteYxActivity.setRemoteController(remoteYxActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        String copiedPath;
        boolean success = false;
        int i2;
        int i3 = 0;
        while (true) {
            List list = (List) this.secondary;
            if (i3 >= list.size()) {
                success = true;
                break;
            }
            SelectMediaEntity selectMediaEntity = (SelectMediaEntity) list.get(i3);
            String generateFilePathByNameInCopyDir = WorkPathUtil.generateFilePathByNameInCopyDir(selectMediaEntity.getMediaName(), false);
            File file = new File(generateFilePathByNameInCopyDir);
            if (file.exists()) {
                // Reuse an existing private copy only when its size matches
                if (file.length() == selectMediaEntity.getSize()) {
                    ((SelectMediaEntity) list.get(i3)).setAndroidQPath(generateFilePathByNameInCopyDir);
                } else {
                    copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(i3)).getUri()), generateFilePathByNameInCopyDir);
                    if (TextUtils.isEmpty(copiedPath)) {
                        break;
                    }
                    ((SelectMediaEntity) list.get(i3)).setAndroidQPath(copiedPath);
                }
            } else {
                copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity) list.get(i3)).getUri()), generateFilePathByNameInCopyDir);
                if (TextUtils.isEmpty(copiedPath)) {
                    break;
                }
                ((SelectMediaEntity) list.get(i3)).setAndroidQPath(copiedPath);
            }
            // Reports progress as the item index over the list size, so after index 1 of 4 this
            // gives 25.
            i2 = (int) ((((double) i3) / ((double) list.size())) * 100.0);
            ((PictureSelectActivity) this.primary).setProgress(i2, i3);
            i3++;
        }
        observableEmitter.onNext(Boolean.valueOf(success));
    }

    /**
     * Kind 1 prints the black matrix, or an empty string when none is found. Kind 13 prints
     * highest degree first, skipping zero terms and omitting a coefficient of 1 except on the
     * constant; {3, 0, 1, 5} prints "3x^3 + x + 5".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                try {
                    return getBuffer().toString();
                } catch (DecodeNotFoundException e) {
                    return "";
                }
            case 13:
                // The capacity of about 8 characters per degree is only an initial size and does
                // not limit the output.
                StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        int i;
                        if (coefficient < 0) {
                            stringBuilder.append(" - ");
                            i = -coefficient;
                        } else {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(" + ");
                            }
                            i = coefficient;
                        }
                        if (degree == 0 || i != 1) {
                            stringBuilder.append(i);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                stringBuilder.append('x');
                            } else {
                                stringBuilder.append("x^");
                                stringBuilder.append(degree);
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }
}
