package listener;

import android.app.Activity;
import android.view.View;

import flc.ast.popup.InputPopup;

/**
 * Back buttons by kind: 4 RemoteDs, 6 RemoteFs, 7 RemoteJdh, 8 RemoteJhq, 9 RemoteJqr, 10 RemoteTyy,
 * 11 RemoteWlhz, 12 RemoteYx, 13 SelAddress and 14 Wifi go back from their activity; 15 closes
 * InputPopup.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 15:
                ((InputPopup) target).dismiss();
                return;
            default:
                // SelAddressActivity steps back one level on back before it closes.
                ((Activity) target).onBackPressed();
                return;
        }
    }
}
