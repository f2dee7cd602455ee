/*
 * Drives the Remote page's room picker through the shared IrScreens helpers, reading results back
 * through rooms() so each expected list also fixes the order rooms are kept in. The first test
 * checks the two rooms a fresh start holds and that choosing a row and then confirming relabels
 * the page. The second opens the add-room screen from the dialog header, adds a preset row, and
 * then tries typed names: empty, duplicate, then new.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.dialog.MyRoomDialog;
import flc.ast.fragment.RemoteFragment;

/** Job 1: the Remote page shows the current room; rooms are switched and added. */
@RunWith(RobolectricTestRunner.class)
public class IrScreensRoomsTest extends IrScreens {

    /**
     * Keeps list order, so an assertion on these names checks both which rooms exist and where
     * each one sits.
     */
    static List<String> names(List<MyRecordBean> rooms) {
        return rooms.stream().map(MyRecordBean::getName).collect(Collectors.toList());
    }

    @Test
    public void firstStartHasTwoRoomsAndTheRoomDialogSwitchesBetweenThem() {
        RemoteFragment page = remotePage();
        String living = str(R.string.room_living), bedroom = str(R.string.room_bedroom);
        // A fresh start holds exactly living then bedroom, and the page label is the room prefix
        // joined to the current room's name.
        assertEquals(Arrays.asList(living, bedroom), names(rooms()));
        assertEquals(str(R.string.room_prefix) + living, page.mDataBinding.tvRoomName.getText().toString());

        click(page.mDataBinding.tvRoomName);
        MyRoomDialog dialog = (MyRoomDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.mDataBinding.recyclerList;
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second room, bedroom; tapping it only marks it, and the page label changes
        // once textRight confirms.
        click(row(list, 1));
        click(dialog.mDataBinding.textRight);
        assertEquals(str(R.string.room_prefix) + bedroom, page.mDataBinding.tvRoomName.getText().toString());
    }

    @Test
    public void roomsAreAddedFromThePresetsOrByNameAndNeverTwiceOrEmpty() {
        RemoteFragment page = remotePage();
        click(page.mDataBinding.tvRoomName);
        click(((MyRoomDialog) ShadowDialog.getLatestDialog()).mDataBinding.textHeader);
        ClassAddActivity add = next(ClassAddActivity.class);
        click(row(add.mDataBinding.rvClass, 2));
        click(add.findViewById(R.id.tvAddClass));
        // settle() lets the posted save finish before the stored room list is read.
        settle();
        String preset = str(R.string.history_room);
        // Index 2 because the two starting rooms stay first and the new room is appended after
        // them.
        assertEquals(preset, names(rooms()).get(2));
        assertTrue(add.isFinishing());

        click(page.mDataBinding.tvRoomName);
        click(((MyRoomDialog) ShadowDialog.getLatestDialog()).mDataBinding.textHeader);
        add = next(ClassAddActivity.class);
        click(add.findViewById(R.id.ivEditReName));
        // An empty name is refused with the no_name toast, and a name equal to an existing room
        // with only_add_onece; only the third, new name is stored and appended last.
        nameInDialog("", R.id.tvDialogConfirm);
        assertEquals(str(R.string.no_name), toast());
        nameInDialog(preset, R.id.tvDialogConfirm);
        assertEquals(str(R.string.only_add_onece), toast());
        nameInDialog("Garage", R.id.tvDialogConfirm);
        settle();
        assertEquals(Arrays.asList(str(R.string.room_living), str(R.string.room_bedroom), preset, "Garage"),
                names(rooms()));
    }
}
