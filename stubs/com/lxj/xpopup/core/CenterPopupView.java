// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a popup centred on the screen
// whose content is the layout given by getImplLayoutId().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    private View implView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 for none. */
    public int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int layout = getImplLayoutId();
        if (layout != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(implView);
        }
    }

    @Override
    public int getMaxWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    /** The inflated content (the root of getImplLayoutId()). */
    public View getPopupImplView() {
        return implView;
    }
}
