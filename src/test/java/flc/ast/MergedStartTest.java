package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import flc.ast.activity.BrokenScreenActivity;
import flc.ast.activity.BusCardActivity;
import flc.ast.activity.ClassAddActivity;
import flc.ast.activity.DoorCardActivity;
import flc.ast.activity.FaultyLightsActivity;
import flc.ast.activity.IrCategoryActivity;
import flc.ast.activity.LevelerActivity;
import flc.ast.activity.MirrorActivity;
import flc.ast.activity.NfcFormatActivity;
import flc.ast.activity.NfcReadActivity;
import flc.ast.activity.NfcWriteActivity;
import flc.ast.activity.NightlightActivity;
import flc.ast.activity.PassPortActivity;
import flc.ast.activity.PoliceLightsActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.SupermarketActivity;
import flc.ast.activity.TcpActivity;
import flc.ast.activity.TelescopeActivity;
import flc.ast.activity.UdpActivity;
import flc.ast.activity.WifiActivity;
import flc.ast.activity.WifiInfoActivity;
import flc.ast.dialog.MyRoomDialog;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentRemoteBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.base.BaseNoModelFragment;

/** The start: the launcher's four pages, and the screen each tile and entry of each page opens. */
@RunWith(RobolectricTestRunner.class)
public class MergedStartTest {
    private HomeActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the page's tab and returns the page, which is then the only one shown. */
    private BaseNoModelFragment<?> show(View tab, int pageType) {
        click(tab);
        BaseNoModelFragment<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            BaseNoModelFragment<?> page = (BaseNoModelFragment<?>) f;
            assertEquals(page.getPageType() == pageType, page.isVisible());
            if (page.getPageType() == pageType) shown = page;
        }
        assertNotNull("page " + pageType, shown);
        return shown;
    }

    /** Clicks the entry; the screen started is the expected one and opens with its layout. */
    private void opens(View entry, Class<? extends Activity> screen) {
        click(entry);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        BaseNoModelActivity<?> opened = (BaseNoModelActivity<?>) Robolectric.buildActivity(screen, started).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        assertSame(opened.mDataBinding.getRoot(), content.getChildAt(0));
    }

    @Test
    public void launcherHoldsFourPagesOneShownAtATime() {
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
        show(home.mDataBinding.tabRemote, 2);
        show(home.mDataBinding.tabNfc, 3);
        show(home.mDataBinding.tabTools, 4);
        show(home.mDataBinding.tabHome, 1);
    }

    @Test
    public void firstAndRemotePagesOpenTheirScreens() {
        FragmentHomeBinding first = (FragmentHomeBinding) show(home.mDataBinding.tabHome, 1).mDataBinding;
        opens(first.tvHomeTcp, TcpActivity.class);
        opens(first.tvHomeUdp, UdpActivity.class);
        opens(first.tvHomeWifiInfo, WifiInfoActivity.class);
        opens(first.tvHomeSetting, SettingActivity.class);

        FragmentRemoteBinding remote = (FragmentRemoteBinding) show(home.mDataBinding.tabRemote, 2).mDataBinding;
        opens(remote.ivAddRemote, IrCategoryActivity.class);
        click(remote.tvRoomName);
        MyRoomDialog rooms = (MyRoomDialog) ShadowDialog.getLatestDialog();
        opens(rooms.mDataBinding.textHeader, ClassAddActivity.class);
    }

    @Test
    public void nfcPageOpensItsScreens() {
        shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(home)).setEnabled(true);
        View nfc = show(home.mDataBinding.tabNfc, 3).requireView();
        opens(nfc.findViewById(0x7f080431), NfcReadActivity.class);
        opens(nfc.findViewById(0x7f080392), NfcWriteActivity.class);
        opens(nfc.findViewById(0x7f080371), BusCardActivity.class);
        opens(nfc.findViewById(0x7f080375), DoorCardActivity.class);
        opens(nfc.findViewById(0x7f080152), NfcFormatActivity.class);
        opens(nfc.findViewById(0x7f080172), PassPortActivity.class);
        opens(nfc.findViewById(0x7f0801bc), SupermarketActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void toolsPageOpensItsScreens() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View tools = show(home.mDataBinding.tabTools, 4).requireView();
        Class<?>[] screens = {NightlightActivity.class, WifiActivity.class, PoliceLightsActivity.class,
                BrokenScreenActivity.class, FaultyLightsActivity.class, LevelerActivity.class,
                RulerActivity.class, MirrorActivity.class, TelescopeActivity.class};
        for (int i = 0; i < screens.length; i++) {
            opens(tools.findViewById(0x7f080140 + i), (Class<? extends Activity>) screens[i]);
        }
    }
}
