/*
 * Adds an air conditioner remote through the category and brand lists. It checks that a key press
 * sends the pattern decoded from the code file for the whole new state, and that the screen's
 * labels follow that state. The remote is renamed from the response dialog and filed into the
 * living room.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.key.IrAcKey;

import net.irext.decode.sdk.bean.ACStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import flc.ast.R;

/** Job 4 on the AC screen: each key sends the whole AC state, which the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensAcTest extends IrScreens {

    /** Power on, cooling, auto wind, no swing, at 16 °C + offset. */
    static ACStatus on(int tempOffset) {
        // Each test step expects this state after its press: the offset is added to 16 °C, so
        // on(10) is the 26 shown after POWER and on(11) is the 27 shown after one raise.
        ACStatus status = new ACStatus();
        status.setAcPower(0);
        status.setAcMode(0);
        status.setAcTemp(tempOffset);
        status.setAcWindSpeed(0);
        status.setAcWindDir(1);
        return status;
    }

    @Test
    public void theAcScreenSendsAndShowsItsState() {
        RemoteKtActivity ac = addScreen(Category.AIR_CONDITIONER, "Gree", RemoteKtActivity.class);
        assertEquals("Gree" + str(R.string.kt_dg_add_set), ac.mDataBinding.tvTitle.getText().toString());
        // The expected pattern is decoded from the same code file with the POWER key and the state
        // on(10), so both the key and the state must match what the screen sent last.
        click(ac.mDataBinding.ivAcSwitch);
        assertArrayEquals(pattern("ac_gree_1", Category.AIR_CONDITIONER, IrAcKey.POWER.getValue(), on(10)), lastSent());
        assertEquals("26", ac.mDataBinding.tvTempValue.getText().toString());
        assertEquals(str(R.string.temp_cool), ac.mDataBinding.tvAcMode.getText().toString());
        assertEquals(str(R.string.speed_auto), ac.mDataBinding.tvWindSpeed.getText().toString());
        assertEquals(str(R.string.wind_dir_fixed), ac.mDataBinding.tvWindDir.getText().toString());

        // The response dialog shown after the first key offers a rename; the name typed here is
        // the one the living room later holds.
        tapInDialog(R.id.tvResponseRename);
        nameInDialog("Hall AC", R.id.tvDialogOk);
        click(ac.mDataBinding.ivAcTempAdd);
        assertArrayEquals(pattern("ac_gree_1", Category.AIR_CONDITIONER, IrAcKey.TEMP_ADD.getValue(), on(11)), lastSent());
        assertEquals(str(R.string.temp) + "：27" + str(R.string.ri), ac.mDataBinding.tvTemp.getText().toString());
        // Mode and swing are checked only by their labels, not by the patterns they send.
        click(ac.mDataBinding.ivAcMode);
        click(ac.mDataBinding.ivSw);
        assertEquals(str(R.string.temp_hot), ac.mDataBinding.tvAcMode.getText().toString());
        assertEquals(str(R.string.wind_dir_swing), ac.mDataBinding.tvWindDir.getText().toString());
        // The save posts its end for later, so settle runs it before the stored rooms are read.
        settle();
        assertEquals(Collections.singletonList("Hall AC"), room(str(R.string.room_living)));
    }
}
