/*
 * Walks the add-remote path from the category list to a remote screen. The path runs either
 * through the brand list, with its search, side index and confirm, or through the province, city
 * and operator lists. POWER is then tested on the remote screen, and the remote is named and saved
 * into the living room. The failure paths are covered too: brands whose code file is missing or
 * fails, and a phone with no IR emitter.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import flc.ast.R;
import irext.ShadowConsumerIrManager;
import flc.ast.fragment.RemoteFragment;
import stark.common.basic.view.IndexBar;

/** Job 2: a remote is added from the category, brand or address lists, tested and saved. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensAddRemoteTest extends IrScreens {

    /** A touch on the letter's cell of the side index. */
    static void touch(IndexBar bar, String letter) {
        // Each letter gets a 10 px cell, so the bar is measured and laid out 40 px wide and 10 px
        // per letter; the touch lands mid-cell, e.g. the third letter at y = 2 × 10 + 5 = 25, x =
        // 20.
        int cell = 10;
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cell * bar.getLetters().size(), View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, cell * bar.getLetters().size());
        long now = SystemClock.uptimeMillis();
        float y = cell * bar.getLetters().indexOf(letter) + cell / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
    }

    @Test
    public void aTvIsPickedByBrandTestedAndSavedIntoTheCurrentRoom() {
        RemoteFragment page = remotePage();
        click(page.mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        // The category ids are listed in the order they appear; 5 and 11 are not offered.
        assertEquals(Arrays.asList(1, 2, 3, 4, 6, 7, 8, 9, 10, 12, 13),
                items(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id));
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.TV.getId());
        IrBrandActivity brands = next(IrBrandActivity.class);
        RecyclerView list = brands.mDataBinding.rvBrand;
        assertEquals(Arrays.asList("LG", "Sony", "TCL"), items(list, (IrBrand b) -> b.name));
        // A lowercase query still matches the capitalised brand, so the filter ignores case at
        // least for the first letter.
        brands.mDataBinding.etBrandSearch.setText("so");
        assertEquals(Collections.singletonList("Sony"), items(list, (IrBrand b) -> b.name));
        brands.mDataBinding.etBrandSearch.setText("");
        // The search is cleared and no row has been tapped yet, so confirm only shows a toast and
        // starts nothing.
        click(brands.mDataBinding.tvConfirm);
        assertEquals(str(R.string.select_brand_tip), toast());
        tapRow(list, (IrBrand b) -> b.name.equals("Sony"));
        // Only one row is visible, so the index touch on T must scroll the list to make the third
        // brand the first visible row.
        oneRowHigh(list);
        touch(brands.mDataBinding.brandIndexBar, "T");
        assertEquals(2, firstVisible(list));
        // The jump only scrolls: the brand tapped before is still the one confirmed, as the title
        // of the next screen shows.
        click(brands.mDataBinding.tvConfirm);

        RemoteDsActivity tv = next(RemoteDsActivity.class);
        assertTrue(brands.isFinishing());
        assertEquals("Sony" + str(R.string.remote), tv.mDataBinding.tvRemoteDsTitle.getText().toString());
        // Remotes other than the AC are decoded with a null state.
        click(tv.findViewById(R.id.rlRemotePower));
        assertArrayEquals(pattern("tv_sony_1", Category.TV, IrTvKey.POWER.getValue(), null), lastSent());
        // Answering that the key worked opens the rename dialog. An empty name is refused with a
        // toast and the dialog stays open, so the second name goes into that same dialog.
        tapInDialog(R.id.tvErrorRespTextYes);
        nameInDialog("", R.id.tvRenameSave);
        assertEquals(str(R.string.input_remote), toast());
        nameInDialog("Sofa TV", R.id.tvRenameSave);
        settle();
        assertEquals(Collections.singletonList("Sofa TV"), room(str(R.string.room_living)));

        // a second remote may not take a name in use
        click(tv.findViewById(R.id.rlRemotePower));
        // The name is already in the room, so this save only shows a toast and the room keeps one
        // remote.
        tapInDialog(R.id.tvErrorRespTextYes);
        nameInDialog("Sofa TV", R.id.tvRenameSave);
        assertEquals(str(R.string.is_add_confirm), toast());

        // Resuming the launcher makes its Remote page list the one saved remote.
        backToPage();
        assertEquals(Collections.singletonList("Sofa TV"), items(page.mDataBinding.rvRemote, (IrRemote r) -> r.name));
    }

    @Test
    public void aSetTopBoxIsPickedByProvinceCityAndOperator() {
        click(remotePage().mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.STB.getId());
        SelAddressActivity address = next(SelAddressActivity.class);
        assertEquals(Arrays.asList("Beijing", "Guangdong"), items(address.mDataBinding.rvProvince, (IrProvince p) -> p.name));
        tapRow(address.mDataBinding.rvProvince, (IrProvince p) -> p.name.equals("Beijing"));
        assertEquals(Collections.singletonList("Beijing"), items(address.mDataBinding.rvCity, (IrCity c) -> c.name));
        // Back from the city list returns to the provinces instead of closing the screen.
        address.onBackPressed();
        assertEquals(View.VISIBLE, address.mDataBinding.rvProvince.getVisibility());
        oneRowHigh(address.mDataBinding.rvProvince);
        // Tapping the letter G scrolls the one-row-high province list to the second province.
        tapRow(address.mDataBinding.rvLetter, (String letter) -> letter.equals("G"));
        assertEquals(1, firstVisible(address.mDataBinding.rvProvince));
        tapRow(address.mDataBinding.rvProvince, (IrProvince p) -> p.name.equals("Guangdong"));
        assertEquals(Arrays.asList("Guangzhou", "Shenzhen"), items(address.mDataBinding.rvCity, (IrCity c) -> c.name));
        tapRow(address.mDataBinding.rvCity, (IrCity c) -> c.name.equals("Guangzhou"));
        assertEquals(Collections.singletonList("Guangzhou Cable"),
                items(address.mDataBinding.rvOperator, (IrStbOperator o) -> o.operatorName));
        // The operator list has a single row, so the predicate accepts any row.
        tapRow(address.mDataBinding.rvOperator, (IrStbOperator o) -> true);

        RemoteJdhActivity stb = next(RemoteJdhActivity.class);
        assertTrue(address.isFinishing());
        saveAs(stb, R.id.ivPower, R.id.tvResponseClick, R.id.tvRenameConfirm, "Cable box");
        // sent.get(0) is the POWER press, the first pattern sent since the emitter record was
        // reset before the test.
        assertArrayEquals(pattern("stb_gzcable_1", Category.STB, IrStbKey.POWER.getValue(), null), sent.get(0));
        assertEquals(Collections.singletonList("Cable box"), room(str(R.string.room_living)));
    }

    /** A brand without codes, or whose code file fails: the loading closes, it says so, keys send nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void withoutACodeFileTheLoadingClosesAndKeysSendNothing() {
        // Each row lists the category, the brand, the remote screen, the key to press and the
        // message expected once loading ends.
        Object[][] screens = {
                {Category.AIR_CONDITIONER, "Haier", RemoteKtActivity.class, R.id.ivAcSwitch, R.string.kt_dg_fail},
                {Category.AIR_CONDITIONER, "Kelon", RemoteKtActivity.class, R.id.ivAcSwitch, R.string.kt_dg_fail},
                {Category.DVD, "Sony", RemoteDvdActivity.class, R.id.ivDvdPowerOn, R.string.remote_no_index},
                {Category.LIGHT, "Yeelight", RemoteDActivity.class, R.id.lyPower, R.string.remote_no_index},
        };
        for (Object[] s : screens) {
            Activity remote = addScreen((Category) s[0], (String) s[1], (Class<Activity>) s[2]);
            // The loading dialog has closed even though no code file loaded.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(str((int) s[4]), toast());
            click(remote.findViewById((int) s[3]));
        }
        // None of the four key presses reached the emitter.
        assertTrue(sent.isEmpty());
    }

    @Test
    public void withoutAnIrEmitterACategoryTapOnlySaysSo() {
        // With no emitter reported, tapping a category shows an alert and starts no screen; the
        // null next intent confirms that.
        ShadowConsumerIrManager.hasEmitter = false;
        click(remotePage().mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.TV.getId());
        assertEquals(str(R.string.remote_no_category),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
