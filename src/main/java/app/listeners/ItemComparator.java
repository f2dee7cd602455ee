/*
 * Compares two elements whose type depends on kind. Kind 0 orders Flash values by enum declaration
 * order, and every other kind orders IrBrand values by comparing their getPinYinFirstChar strings.
 */
package app.listeners;

import com.otaliastudios.cameraview.controls.Flash;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import java.util.Comparator;

public final class ItemComparator
        implements Comparator
{
    public final int kind;

    public ItemComparator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        switch (this.kind)
        {
            case 1:
                IrBrand brand1 = (IrBrand)o1;
                IrBrand brand2 = (IrBrand)o2;
                // Elements of any other type throw ClassCastException, and a null
                // getPinYinFirstChar on the first brand throws NullPointerException.
                return brand1.getPinYinFirstChar().compareTo(brand2.getPinYinFirstChar());
            case 0:
                Flash flash1 = (Flash)o1;
                Flash flash2 = (Flash)o2;
                // Ordinals are small and non-negative, so the subtraction cannot overflow; for
                // example, ordinals 3 and 1 give 2, which sorts the first after the second.
                return flash1.ordinal() - flash2.ordinal();
            default:
                IrBrand brand3 = (IrBrand)o1;
                IrBrand brand4 = (IrBrand)o2;
                return brand3.getPinYinFirstChar().compareTo(brand4.getPinYinFirstChar());
        }
    }
}
