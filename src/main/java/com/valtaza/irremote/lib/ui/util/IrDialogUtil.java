package com.valtaza.irremote.lib.ui.util;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class IrDialogUtil {

    /**
     * Shows the message with an OK button only; OK closes it and then calls the listener, if any.
     * Back does not close it, so the listener always runs.
     */
    public static void showNoRemoteIdxDialog(Context context, String message, OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .show();
    }
}
