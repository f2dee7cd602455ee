package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherShowsItsTabBar() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View[] tabs = {activity.mDataBinding.tabHome, activity.mDataBinding.tabRemote,
                activity.mDataBinding.tabNfc, activity.mDataBinding.tabTools};
        for (View tab : tabs) {
            assertTrue(tab.isShown());
        }
        assertEquals("Home", activity.mDataBinding.tabHome.getText().toString());
        assertTrue(activity.mDataBinding.tabHome.isSelected());
    }
}
