package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The start: the launcher's four pages behind its tab bar, one shown at a time. The screens each
 * page's tiles and entries open are followed from the start by the area tests (Tools, Nfc, Net,
 * IrScreens, Setting).
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private HomeActivity home;

    /** The page of this type is the only one shown, and its tab the one selected. */
    private void shown(View tab, int pageType) {
        assertTrue(tab.isShown() && tab.isSelected());
        BaseNoModelFragment<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            BaseNoModelFragment<?> page = (BaseNoModelFragment<?>) f;
            assertEquals(page.getPageType() == pageType, page.isVisible());
            if (page.getPageType() == pageType) shown = page;
        }
        assertNotNull("page " + pageType, shown);
    }

    private void pick(View tab, int pageType) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(tab, pageType);
    }

    @Test
    public void launcherHoldsFourPagesOneShownAtATime() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
        assertEquals("Home", home.mDataBinding.tabHome.getText().toString());
        shown(home.mDataBinding.tabHome, 1);
        pick(home.mDataBinding.tabRemote, 2);
        pick(home.mDataBinding.tabNfc, 3);
        pick(home.mDataBinding.tabTools, 4);
        pick(home.mDataBinding.tabHome, 1);
    }
}
