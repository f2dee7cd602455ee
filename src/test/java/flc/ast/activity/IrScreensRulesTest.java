/*
 * Checks two rules the job tests rest on. A remote saved while the Remote page shows a room is
 * filed in that room and in no other. Answering "doesn't work" steps a remote screen to its next
 * code index and wraps back to the first. The first test switches to bedroom and goes category,
 * brand, light screen, save. The second runs assertStepping on a TV, an air conditioner and a
 * set-top box screen, each reached by its own path, and compares what was sent with pattern()
 * results.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import flc.ast.R;
import flc.ast.dialog.MyRoomDialog;
import flc.ast.fragment.RemoteFragment;

/** The rules the jobs rest on: the room a remote is filed in, and the index a test tries. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensRulesTest extends IrScreens {

    @Test
    public void aNewRemoteJoinsTheRoomThePageShowedWhenItWasAdded() {
        RemoteFragment page = remotePage();
        click(page.mDataBinding.tvRoomName);
        // Bedroom (row 1) is chosen before adding, so a remote landing there can only come from
        // the room the page showed and not from the default first room.
        MyRoomDialog rooms = (MyRoomDialog) ShadowDialog.getLatestDialog();
        click(row(rooms.mDataBinding.recyclerList, 1));
        click(rooms.mDataBinding.textRight);
        click(page.mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        // The row is found by category id rather than by position, so the order of the category
        // list does not matter here.
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.LIGHT.getId());
        IrBrandActivity brands = next(IrBrandActivity.class);
        click(row(brands.mDataBinding.rvBrand, 0));
        click(brands.mDataBinding.tvConfirm);
        RemoteDActivity light = next(RemoteDActivity.class);
        saveAs(light, R.id.lyPower, R.id.tvDialogRename, R.id.tvDialogRenameAdd, "Lamp");
        assertTrue(light.isFinishing());
        backToPage();

        assertEquals(Collections.singletonList("Lamp"), room(str(R.string.room_bedroom)));
        // Living stays empty, so the remote went only into the room that was chosen.
        assertTrue(room(str(R.string.room_living)).isEmpty());
        assertEquals(Collections.singletonList("Lamp"), items(page.mDataBinding.rvRemote, (IrRemote r) -> r.name));
    }

    /** POWER, then "doesn't work", three times: the patterns of the first, second and first index. */
    void assertStepping(Activity remote, int power, int retry, int[] first, int[] second) {
        // One captured pattern per press; three presses make the wrap visible as first, second,
        // then first again.
        int[][] tried = new int[3][];
        for (int i = 0; i < 3; i++) {
            click(remote.findViewById(power));
            tried[i] = lastSent();
            // The "doesn't work" answer after each press moves the screen on before the next
            // press, so every loop sends with a new index.
            tapInDialog(retry);
        }
        assertArrayEquals(first, tried[0]);
        assertArrayEquals(second, tried[1]);
        // The third press matching the first shows the index went back to the start after the
        // second.
        assertArrayEquals(first, tried[2]);
    }

    @Test
    public void doesNotWorkTriesTheNextIndexFromTheFirstAndWrapsAround() {
        int power = IrTvKey.POWER.getValue();
        assertStepping(addScreen(Category.TV, "Sony", RemoteDsActivity.class), R.id.rlRemotePower,
                R.id.tvErrorRespTextNo, pattern("tv_sony_1", Category.TV, power, null),
                pattern("tv_sony_2", Category.TV, power, null));
        power = IrAcKey.POWER.getValue();
        // The air conditioner's expected pattern also carries the state from
        // IrScreensAcTest.on(10), since its power key is sent along with that state.
        assertStepping(addScreen(Category.AIR_CONDITIONER, "Gree", RemoteKtActivity.class), R.id.ivAcSwitch,
                R.id.tvResponseFalse, pattern("ac_gree_1", Category.AIR_CONDITIONER, power, IrScreensAcTest.on(10)),
                pattern("ac_gree_2", Category.AIR_CONDITIONER, power, IrScreensAcTest.on(10)));

        // The set-top box path has no brand list: after the category it goes through province,
        // city and operator.
        click(remotePage().mDataBinding.ivAddRemote);
        tapRow(next(IrCategoryActivity.class).mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.STB.getId());
        SelAddressActivity address = next(SelAddressActivity.class);
        tapRow(address.mDataBinding.rvProvince, (IrProvince p) -> p.name.equals("Beijing"));
        // The always-true predicates accept any city and operator row.
        tapRow(address.mDataBinding.rvCity, (IrCity c) -> true);
        tapRow(address.mDataBinding.rvOperator, (IrStbOperator o) -> true);
        power = IrStbKey.POWER.getValue();
        assertStepping(next(RemoteJdhActivity.class), R.id.ivPower, R.id.tvResponseMoreClick,
                pattern("stb_gehua_1", Category.STB, power, null), pattern("stb_gehua_2", Category.STB, power, null));
    }
}
