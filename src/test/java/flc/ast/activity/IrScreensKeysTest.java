/*
 * Runs one test for each of the eight remote screens, built from the rows of screens(). Each run
 * adds the remote through the category and brand lists, presses POWER, answers that it worked, and
 * saves it under the brand name plus " 1". It then checks two things: the first pattern sent
 * equals the one decoded from that brand's code file with the POWER key, and the living room holds
 * only that remote.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.base.key.IrNetBoxKey;
import com.valtaza.irremote.lib.base.key.IrProjKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import flc.ast.R;

/**
 * Job 4: on each remote screen reached by category and brand (the TV's is in IrScreensAddRemoteTest),
 * POWER sends the pattern of the served code file, and the remote tested is filed into the current
 * room when saved.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class IrScreensKeysTest extends IrScreens {
    /**
     * The fields hold one row of screens(): the screen class, its category, brand and code file
     * name, the POWER key value to decode, and three view ids. The ids are the screen's power key,
     * the response dialog's button that leads to renaming, and the rename dialog's confirm.
     */
    private final Category category;
    private final String brand;
    private final Class<? extends Activity> screen;
    private final int power, works, ok, key;
    private final String remoteMap;

    /**
     * The runner passes each row's values in row order, so the parameters follow the column order
     * of screens(), not the field order.
     */
    public IrScreensKeysTest(Class<? extends Activity> screen, Category category, String brand, String remoteMap,
                             int key, int power, int works, int ok) {
        this.screen = screen;
        this.category = category;
        this.brand = brand;
        this.remoteMap = remoteMap;
        this.key = key;
        this.power = power;
        this.works = works;
        this.ok = ok;
    }

    /**
     * {0} names each run after its screen class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {RemoteWlhzActivity.class, Category.NET_BOX, "Xiaomi", "box_xiaomi_1", IrNetBoxKey.POWER.getValue(),
                        R.id.ivBoxOn, R.id.tv_rename, R.id.tv_confirm},
                {RemoteDvdActivity.class, Category.DVD, "Philips", "dvd_philips_1", IrDvdKey.POWER.getValue(),
                        R.id.ivDvdPowerOn, R.id.tvRename, R.id.tvOk},
                {RemoteFsActivity.class, Category.FAN, "Midea", "fan_midea_1", IrFanKey.POWER.getValue(),
                        R.id.ivIrfanPower, R.id.rename, R.id.confirm},
                {RemoteTyyActivity.class, Category.PROJECTOR, "Epson", "proj_epson_1", IrProjKey.POWER.getValue(),
                        R.id.ivRemoteOn, R.id.tv_rename, R.id.tv_confirm},
                {RemoteYxActivity.class, Category.AUDIO, "Bose", "audio_bose_1", IrAudioKey.POWER.getValue(),
                        R.id.iv_power, R.id.tv_yes, R.id.tv_confirm2},
                {RemoteDActivity.class, Category.LIGHT, "Opple", "light_opple_1", IrLightKey.POWER.getValue(),
                        R.id.lyPower, R.id.tvDialogRename, R.id.tvDialogRenameAdd},
                {RemoteJqrActivity.class, Category.CLEANING_ROBOT, "Ecovacs", "robot_ecovacs_1",
                        IrCleanRobotKey.POWER.getValue(), R.id.ivRemoteJqrPower, R.id.tvResponseRename,
                        R.id.tvDialogRenameConfirm},
                {RemoteJhqActivity.class, Category.AIR_CLEANER, "Blueair", "cleaner_blueair_1",
                        IrAirCleanKey.POWER.getValue(), R.id.flJhqPower, R.id.tvDialogRename, R.id.tvDialogSure},
        });
    }

    @Test
    public void powerSendsTheCodeFilesPatternAndTheRemoteIsFiledInTheRoom() {
        // Running the steps leaves the POWER press as sent.get(0), since the emitter record is
        // reset before each test.
        Activity remote = addScreen(category, brand, screen);
        saveAs(remote, power, works, ok, brand + " 1");
        // The state is null, because these screens decode their patterns without an AC state.
        assertArrayEquals(pattern(remoteMap, category, key, null), sent.get(0));
        assertEquals(Collections.singletonList(brand + " 1"), room(str(R.string.room_living)));
    }
}
