// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the builder the program uses to
// make confirm popups and list popups, all shown as plain Dialogs.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content);
            popup.setCancelText(cancelBtnText);
            popup.setConfirmText(confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.hideCancelBtn(isHideCancel);
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            AttachListPopupView popup = new AttachListPopupView(context);
            popup.setStringData(data, iconIds);
            popup.setOnSelectListener(selectListener);
            // This stub's list never uses the view set by atView() and opens as a plain centred
            // dialog, unlike XPopup, which places the attach list beside that view.
            popup.setAtView(atView);
            return popup;
        }
    }
}
