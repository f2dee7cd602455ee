/*
 * Holds one integer kind and two untyped slots that other code reads differently depending on that
 * kind. As a request callback, onResult casts primary to an activity, closes its dialog, and
 * either shows the failure message or gives that activity a controller built from secondary. For
 * kind 13, the coefficient helpers and toString read primary as an int array stored highest degree
 * first. getInstance lazily creates one shared kind-0 object.
 */
package app.task;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.RemoteJqrActivity;
import flc.ast.activity.RemoteTyyActivity;
import flc.ast.activity.RemoteYxActivity;

import stark.common.basic.retrofit.IReqRetCallback;

// Several unrelated roles share this class; "kind" selects which one an instance plays.
public final class GenericTask implements IReqRetCallback {
    /**
     * The volatile modifier makes the double-checked creation in getInstance publish a fully
     * constructed object to other threads.
     */
    public static volatile GenericTask instance;
    public final int kind;
    /**
     * Contents depend on kind. For kind 13, primary is the int[] of coefficients and secondary the
     * ModulusGF.
     */
    public Object primary;
    public Object secondary;

    /**
     * Used by getInstance; both slots stay null, so the int-array helpers and the activity casts
     * in onResult have nothing to read.
     */
    public GenericTask() {
        this.kind = 0;
    }

    public GenericTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor; the boolean
     * is never read and only gives this overload a distinct signature.
     */
    public GenericTask(Object secondary, Object primary, int kind, boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public static GenericTask getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (GenericTask.class) {
                if (instance == null) {
                    instance = new GenericTask();
                }
            }
        }
        return instance;
    }

    public int getCoefficient(int i) {
        // Index 0 holds the leading coefficient, so degree i maps to index length-1-i; for {3, 0,
        // 1, 5}, degree 1 reads index 2 and returns 1.
        return ((int[]) this.primary)[((int[]) this.primary).length - 1 - i];
    }

    public int getDegree() {
        // An array of length 4 gives degree 3; a one-element array is a constant of degree 0.
        return ((int[]) this.primary).length - 1;
    }

    public boolean isZero() {
        // Reads only index 0, the leading coefficient, and ignores every other entry.
        return ((int[]) this.primary)[0] == 0;
    }

    /**
     * Kinds 8 to 10 select the matching activity, and any other kind is treated as
     * RemoteYxActivity. The dialog is always dismissed first. A null result shows the message as a
     * toast; otherwise a controller is built from the IrRemoteIndex in secondary.
     */
    @Override
    public void onResult(boolean status, String msg, Object retObj) {
        // primary must be the activity type for the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 8:
                RemoteJdhActivity remoteJdhActivity = (RemoteJdhActivity) this.primary;
                remoteJdhActivity.dismissDialog();
                // Success is decided only by whether retObj is null; the status flag is not
                // consulted.
                if (retObj == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    RemoteJdhActivity.setRemoteController(remoteJdhActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 9:
                RemoteJqrActivity remoteJqrActivity = (RemoteJqrActivity) this.primary;
                remoteJqrActivity.dismissDialog();
                if (retObj == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    RemoteJqrActivity.setRemoteController(remoteJqrActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            case 10:
                RemoteTyyActivity remoteTyyActivity = (RemoteTyyActivity) this.primary;
                remoteTyyActivity.dismissDialog();
                if (retObj == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    RemoteTyyActivity.setRemoteController(remoteTyyActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
            default:
                RemoteYxActivity remoteYxActivity = (RemoteYxActivity) this.primary;
                remoteYxActivity.dismissDialog();
                if (retObj == null) {
                    ToastUtils.showShort(msg);
                    return;
                } else {
                    RemoteYxActivity.setRemoteController(remoteYxActivity, IrComRemoteController.create((IrRemoteIndex) this.secondary));
                    return;
                }
        }
    }

    /**
     * Kind 13 prints
     * highest degree first, skipping zero terms and omitting a coefficient of 1 except on the
     * constant; {3, 0, 1, 5} prints "3x^3 + x + 5".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                // Reserves about eight characters per degree as a starting capacity.
                StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        int i;
                        if (coefficient < 0) {
                            // A negative term always gets " - ", even when it comes first, so {-2,
                            // 1} prints " - 2x + 1".
                            stringBuilder.append(" - ");
                            i = -coefficient;
                        } else {
                            // An empty builder means this is the first printed term, so it gets no
                            // leading plus.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(" + ");
                            }
                            i = coefficient;
                        }
                        // A magnitude of 1 is dropped on x terms, so -1 at degree 1 prints as " -
                        // x", but a constant 1 still prints.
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
                // Every kind other than 13 falls back to Object.toString.
                return super.toString();
        }
    }
}
