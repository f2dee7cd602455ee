package flc.ast.activity;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.recyclerview.widget.LinearLayoutManager;

@RunWith(RobolectricTestRunner.class)
public class IrScreensTmpTest extends IrScreens {
    @Test
    public void t() {
        click(remotePage().mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        tapRow(categories.mDataBinding.d, (IrCategory c) -> c.id == Category.STB.getId());
        SelAddressActivity address = next(SelAddressActivity.class);
        System.out.println("LM " + address.mDataBinding.f.getLayoutManager() + " first=" + firstVisible(address.mDataBinding.f));
        System.out.println("childH " + address.mDataBinding.f.getChildAt(0).getHeight());
        address.mDataBinding.f.scrollToPosition(1);
        System.out.println("after direct scroll first=" + firstVisible(address.mDataBinding.f));
        address.mDataBinding.f.scrollToPosition(0);
        firstVisible(address.mDataBinding.f);
        androidx.recyclerview.widget.RecyclerView d = address.mDataBinding.d;
        System.out.println("letters " + ((com.chad.library.adapter.base.BaseQuickAdapter) d.getAdapter()).getData());
        android.view.View r = row(d, 6);
        System.out.println("row6 clickable " + r.hasOnClickListeners() + " " + ((android.widget.TextView) r.findViewById(flc.ast.R.id.tvItemText)).getText());
        address.mDataBinding.f.scrollToPosition(0); firstVisible(address.mDataBinding.f);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
 try { java.lang.reflect.Field f1 = android.view.View.class.getDeclaredField("mListenerInfo"); f1.setAccessible(true); Object li = f1.get(r); java.lang.reflect.Field f2 = li.getClass().getDeclaredField("mOnClickListener"); f2.setAccessible(true); System.out.println("listener " + f2.get(li)); } catch (Exception e) { throw new RuntimeException(e); }
        System.out.println("perform " + r.performClick() + " holderpos " + d.getChildViewHolder(r).getBindingAdapterPosition());
        idle();
        System.out.println("after direct callback first=" + firstVisible(address.mDataBinding.f));
    }
}
