/*
 * Follows one saved TV remote through its life: added from the TV screen and saved as "Sofa TV",
 * reopened from the page's first row, renamed, then deleted through a confirm alert. After the
 * rename and after the delete it checks that three views agree: the living-room list from room(),
 * the database list from IrRemoteDbHelper, and the rows of the page's rvRemote.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import flc.ast.R;
import flc.ast.fragment.RemoteFragment;

/** Job 3: a saved remote opens from the page, is renamed, and is deleted after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensSavedRemoteTest extends IrScreens {

    @Test
    public void aSavedRemoteOpensIsRenamedWithinItsRoomAndIsDeleted() {
        RemoteDsActivity adding = addScreen(Category.TV, "Sony", RemoteDsActivity.class);
        saveAs(adding, R.id.rlRemotePower, R.id.tvErrorRespTextYes, R.id.tvRenameSave, "Sofa TV");
        // The pattern sent while adding; pressing power on the reopened remote must send the same
        // one, so the chosen index is stored with it.
        int[] tested = lastSent();
        RemoteFragment page = remotePage();
        String living = str(R.string.room_living);

        click(row(page.mDataBinding.rvRemote, 0));
        RemoteDsActivity tv = next(RemoteDsActivity.class);
        assertEquals("Sofa TV", tv.mDataBinding.tvRemoteDsTitle.getText().toString());
        click(tv.findViewById(R.id.rlRemotePower));
        assertArrayEquals(tested, lastSent());

        click(tv.findViewById(R.id.ivTitleBarEditor));
        // The rename dialog opens already filled with the current name.
        assertEquals("Sofa TV", input(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getText().toString());
        nameInDialog("Bed TV", R.id.tvRenameSave);
        // The rename keeps the remote in living, the room it was filed in.
        assertEquals(Collections.singletonList("Bed TV"), room(living));
        assertEquals("Bed TV", IrRemoteDbHelper.getAllRemotes().getValue().get(0).name);
        backToPage();
        assertEquals(Collections.singletonList("Bed TV"), items(page.mDataBinding.rvRemote, (IrRemote r) -> r.name));

        click(row(page.mDataBinding.rvRemote, 0).findViewById(R.id.ivRemoteDelete));
        // Removal happens only after the positive button of the confirm alert.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(room(living).isEmpty());
        assertTrue(IrRemoteDbHelper.getAllRemotes().getValue().isEmpty());
        assertTrue(items(page.mDataBinding.rvRemote, (IrRemote r) -> r.name).isEmpty());
    }
}
