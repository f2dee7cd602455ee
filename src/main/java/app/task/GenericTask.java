package app.task;

import com.blankj.utilcode.util.W_2;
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
     * Created once through getInstance with kind 0; volatile so the double-checked lock in
     * getInstance never hands out a half-built object.
     */
    public static volatile GenericTask instance;
    public final int kind;
    /**
     * Contents depend on kind. For kind 13, primary is the int[] of coefficients and secondary the
     * ModulusGF.
     */
    public Object primary;
    public Object secondary;

    public GenericTask() {
        this.kind = 0;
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

    /**
     * Kinds 8 to 10 select the matching activity, and any other kind is treated as
     * RemoteYxActivity. The dialog is always dismissed first. A null result passes the message to
     * W_2.a; otherwise a controller is built from the IrRemoteIndex in secondary.
     */
    @Override
    public void onResult(boolean z, String str, Object obj) {
        switch (this.kind) {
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

    /**
     * Kind 13 prints
     * highest degree first, skipping zero terms and omitting a coefficient of 1 except on the
     * constant; {3, 0, 1, 5} prints "3x^3 + x + 5".
     */
    @Override
    public String toString() {
        switch (this.kind) {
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
