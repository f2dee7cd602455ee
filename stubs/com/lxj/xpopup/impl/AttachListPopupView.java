// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a list of choices shown as an
// android.app.AlertDialog; picking a row reports it to the OnSelectListener and closes the list.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends BasePopupView {
    String[] data = new String[0];
    int[] iconIds;
    OnSelectListener selectListener;
    View atView;

    public AttachListPopupView(@NonNull Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /** The view the list belongs to (the real library places the list beside it). */
    public AttachListPopupView setAtView(View atView) {
        this.atView = atView;
        return this;
    }

    @Override
    protected Dialog createDialog() {
        return new AlertDialog.Builder(getContext())
                .setItems(data, (d, which) -> {
                    if (selectListener != null) selectListener.onSelect(which, data[which]);
                })
                .create();
    }
}
