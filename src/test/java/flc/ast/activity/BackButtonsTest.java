/*
 * Opens screens that each have their own back button, taps that button and checks that the screen
 * is finishing: first the brand and address screens started from the category list, then the
 * category list itself, then the debug screen reached from the TCP screen, and last three tool
 * screens.
 */
package flc.ast.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;

/**
 * The back buttons set up with a click dispatcher kind (ClickDispatcher 9 to 13, listener's
 * ViewClickListener 13 and 14): each kind reaches the case of its own screen, which closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackButtonsTest extends IrScreens {

    /**
     * The assertion message is the screen's class name, so a failure says which back button left
     * its screen open.
     */
    private static void closes(Activity screen, View back) {
        click(back);
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
    }

    @Test
    public void backButtonsOfTheClickDispatchersCloseTheirScreens() {
        // The category screen stays open while the brand screen is closed, so the same list can
        // then start the address screen.
        click(remotePage().mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.TV.getId());
        IrBrandActivity brands = next(IrBrandActivity.class);
        closes(brands, brands.mDataBinding.backImage);
        tapRow(categories.mDataBinding.rvIrCategory, (IrCategory c) -> c.id == Category.STB.getId());
        SelAddressActivity address = next(SelAddressActivity.class);
        closes(address, address.mDataBinding.ivSelAddressBack);
        closes(categories, categories.mDataBinding.ivIrTitleBack);

        // home was set by remotePage above, so the TCP entry is tapped on that same launcher.
        click(home.get().findViewById(R.id.tvHomeTcp));
        click(next(TcpActivity.class).mDataBinding.serverPanel);
        DebugActivity debug = next(DebugActivity.class);
        closes(debug, debug.mDataBinding.ivDebugBack);

        // Grants camera permission through ToolsJobsTest before its open helper starts the tool
        // screens; get() returns each started screen.
        ToolsJobsTest.grantCamera();
        FaultyLightsActivity lights = ToolsJobsTest.open(0x7f080144, FaultyLightsActivity.class).get();
        closes(lights, lights.mDataBinding.backImage);
        LevelerActivity level = ToolsJobsTest.open(0x7f080145, LevelerActivity.class).get();
        closes(level, level.mDataBinding.ivIrTitleBack);
        WifiActivity wifi = ToolsJobsTest.open(0x7f080141, WifiActivity.class).get();
        closes(wifi, wifi.mDataBinding.ivWifiBack);
    }
}
