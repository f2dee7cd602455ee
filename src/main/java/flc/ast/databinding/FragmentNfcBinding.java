/*
 * Declares nine view fields for the NFC page and stores each from the constructor, with no
 * observable fields tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the NFC page: the two ad/statistics slots and the seven tool tiles.
 */
public abstract class FragmentNfcBinding extends ViewDataBinding {
    public final RelativeLayout event1Container;
    public final RelativeLayout event5Container;
    public final TextView ivNfcAccessCard;
    public final TextView ivNfcBusCard;
    /**
     * ivNfcRead, ivNfcWrite and ivNfcFormat are RelativeLayouts, not images. The other four tiles
     * are TextViews.
     */
    public final RelativeLayout ivNfcFormat;
    public final TextView ivNfcPassport;
    public final RelativeLayout ivNfcRead;
    public final TextView ivNfcSupermarket;
    public final RelativeLayout ivNfcWrite;

    /**
     * The three RelativeLayout tiles follow the two containers, so the first five view arguments
     * share one type. Swapping any of them compiles but wires the wrong view. The four TextView
     * tiles come last.
     */
    protected FragmentNfcBinding(DataBindingComponent bindingComponent, View root,
            RelativeLayout event1Container, RelativeLayout event5Container, RelativeLayout ivNfcRead,
            RelativeLayout ivNfcWrite, RelativeLayout ivNfcFormat, TextView ivNfcAccessCard,
            TextView ivNfcBusCard, TextView ivNfcSupermarket, TextView ivNfcPassport) {
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivNfcRead = ivNfcRead;
        this.ivNfcWrite = ivNfcWrite;
        this.ivNfcFormat = ivNfcFormat;
        this.ivNfcAccessCard = ivNfcAccessCard;
        this.ivNfcBusCard = ivNfcBusCard;
        this.ivNfcSupermarket = ivNfcSupermarket;
        this.ivNfcPassport = ivNfcPassport;
    }
}
