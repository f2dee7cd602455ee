/*
 * Reaches the setting screen as a user does: builds HomeActivity, clicks its setting entry, checks
 * that the started intent names SettingActivity and builds that activity from it. The test flips
 * the switch twice, checking each time the selected state, the toast text and that a newly opened
 * setting screen shows the same state, which holds only if the state outlives the activity
 * instance.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.R;

/** The setting screen, from the launcher's first page: the personal-recommend switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static void click(View v) {
        // Puts the clock a second ahead so consecutive clicks are a second apart; idling
        // afterwards runs whatever the click posted before the caller asserts.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** blankj's toast writes its text into the toast view's message. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static SettingActivity openSetting() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.tvHomeSetting));
        // Building from this same intent hands SettingActivity whatever extras the launcher put in
        // it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, started).setup().get();
    }

    @Test
    public void switchFlipsTellsTheNewStateAndIsKept() {
        SettingActivity setting = openSetting();
        View sw = setting.mDataBinding.ivSettingSwitch;
        // The starting state is read, not assumed, so the test holds whichever way the switch was
        // left.
        boolean before = sw.isSelected();

        click(sw);
        assertEquals(!before, sw.isSelected());
        // Example: with before true the flip turns the switch off and cr_result_tip1 is expected;
        // from off it is cr_result_tip2.
        assertEquals(setting.getString(before ? R.string.cr_result_tip1 : R.string.cr_result_tip2),
                toast());
        // A second, separate activity is built here; it shows the flipped state only if the click
        // stored it.
        assertEquals(!before, openSetting().mDataBinding.ivSettingSwitch.isSelected());

        click(sw);
        assertEquals(before, sw.isSelected());
        assertEquals(setting.getString(before ? R.string.cr_result_tip2 : R.string.cr_result_tip1),
                toast());
        assertEquals(before, openSetting().mDataBinding.ivSettingSwitch.isSelected());

        click(setting.mDataBinding.ivSettingBack);
        assertEquals(true, setting.isFinishing());
    }
}
