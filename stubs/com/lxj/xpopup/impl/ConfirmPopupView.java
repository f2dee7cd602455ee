// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a title, a message, and
// confirm/cancel buttons, shown as an android.app.AlertDialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    CharSequence title;
    CharSequence content;
    CharSequence cancelText;
    CharSequence confirmText;
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;
    boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView hideCancelBtn(boolean hide) {
        this.isHideCancel = hide;
        return this;
    }

    /**
     * The popup is a platform AlertDialog here, unlike XPopup, whose confirm popup is a centred
     * view built from the library's own confirm layout, so its look differs from the real one.
     */
    @Override
    protected Dialog createDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        if (!TextUtils.isEmpty(content)) b.setMessage(content);
        b.setPositiveButton(TextUtils.isEmpty(confirmText) ? getContext().getText(android.R.string.ok) : confirmText,
                (d, w) -> {
                    if (confirmListener != null) confirmListener.onConfirm();
                });
        if (!isHideCancel) {
            b.setNegativeButton(TextUtils.isEmpty(cancelText) ? getContext().getText(android.R.string.cancel) : cancelText,
                    (d, w) -> {
                        if (cancelListener != null) cancelListener.onCancel();
                    });
        }
        return b.create();
    }
}
