package flc.ast.activity;

import static flc.ast.activity.NfcJobsTest.click;
import static flc.ast.activity.NfcJobsTest.find;
import static flc.ast.activity.NfcJobsTest.nfcOn;
import static flc.ast.activity.NfcJobsTest.present;
import static flc.ast.activity.NfcJobsTest.row;
import static flc.ast.activity.NfcJobsTest.text;
import static flc.ast.activity.NfcJobsTest.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcTagAccessor;
import com.valtaza.nfc.lib.model.db.NfcOperateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import flc.ast.R;

/** The rules the NFC jobs rest on: sectors and blocks, tag kinds, operation records, the card list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NfcTagShadow.class)
public class NfcRulesTest {

    @Before
    public void runTagIoInPlace() {
        NfcTagAccessor.instance().executor = Runnable::run;
        NfcTagAccessor.instance().setTag(null);
        nfcOn(true);
    }

    static void write(NfcWriteActivity w, String sector, String block, String data) {
        w.mDataBinding.sectorInput.setText(sector);
        w.mDataBinding.blockInput.setText(block);
        w.mDataBinding.dataInput.setText(data);
        click(w.mDataBinding.writeButton);
    }

    static String[] records(NfcOpType type) {
        Activity a = Robolectric.buildActivity(NfcOperateRecActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        ListView list = find(a, ListView.class);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = String.valueOf(list.getAdapter().getItem(i));
        return rows;
    }

    @Test
    public void writesStayInsideTheSectorAndSpareKeyAndMakerBlocks() {
        NfcWriteActivity w = Robolectric.buildActivity(NfcWriteActivity.class).setup().get();
        write(w, "1", "0", "x");
        assertEquals("No tag: hold a tag to the back of the phone", toast());
        Tag card = NfcTagShadow.blankCard();
        NfcTagShadow.lockSector(5, new byte[]{1, 2, 3, 4, 5, 6});
        present(card);
        byte[][] before = NfcTagShadow.blocks.clone();
        String[][] refused = {
                {"16", "0", "x", "Sector must be 0 to 15"},
                {"1", "4", "x", "Block must be 0 to 3"},
                {"1", "3", "x", "The last block of a sector holds its keys and can't be written"},
                {"0", "0", "x", "Block 0 of sector 0 holds the maker's data and can't be written"},
                {"1", "1", "seventeen bytes!!", "At most 16 bytes fit in a block"},
                {"5", "0", "x", "Sector 5 is locked"},
        };
        for (String[] c : refused) {
            write(w, c[0], c[1], c[2]);
            assertEquals(c[3], toast());
        }
        assertArrayEquals(before, NfcTagShadow.blocks);
        assertEquals(0, records(NfcOpType.WRITE).length);

        write(w, "15", "2", "sixteen bytes!!!");
        assertEquals("sixteen bytes!!!", text(NfcTagShadow.blocks[62]));
        write(w, "15", "2", "");
        assertArrayEquals(new byte[16], NfcTagShadow.blocks[62]);
    }

    static NfcOperateBean readWith(Activity screen, Tag tag) {
        present(tag);
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started == null ? null : (NfcOperateBean) started.getSerializableExtra("data");
    }

    @Test
    public void readsShowBlocksOrNdefRecordsAndSkipLockedSectorsAndOtherTags() {
        NfcReadActivity read = Robolectric.buildActivity(NfcReadActivity.class).setup().get();
        Tag card = NfcTagShadow.blankCard();
        NfcTagShadow.lockSector(2, new byte[]{1, 2, 3, 4, 5, 6});
        NfcTagShadow.blocks[12] = Arrays.copyOf("ab".getBytes(StandardCharsets.UTF_8), 16);
        String data = readWith(read, card).data;
        assertEquals(16 * 4 - 4 + 1, data.split("\n").length);
        assertEquals(true, data.contains("Sector 2: locked\nSector 3 block 0: 61620000"));

        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0);
        nfcA.putByteArray("atqa", new byte[]{0x44, 0});
        Bundle ndef = new Bundle();
        ndef.putParcelable("ndefmsg", new NdefMessage(NdefRecord.createTextRecord("en", "Door 7"),
                NdefRecord.createUri("https://example.org/x")));
        ndef.putInt("ndefmaxlength", 137);
        ndef.putInt("ndefcardstate", 2);
        ndef.putInt("ndeftype", 2);
        Tag sticker = Tag.createMockTag(new byte[]{4, 5}, new int[]{TagTechnology.NFC_A, TagTechnology.NDEF},
                new Bundle[]{nfcA, ndef}, 0);
        NfcOperateBean bean = readWith(read, sticker);
        assertEquals("NDEF org.nfcforum.ndef.type2", bean.tagName);
        assertEquals(137, bean.tagSize);
        assertEquals("Door 7\nhttps://example.org/x", bean.data);

        Tag other = Tag.createMockTag(new byte[]{9}, new int[]{TagTechnology.NFC_A}, new Bundle[]{nfcA}, 0);
        assertNull(readWith(read, other));
        assertEquals("This tag is not supported", toast());
    }

    @Test
    public void recordsAreKeptPerKindNewestFirstOnlyForDoneOperations() {
        NfcWriteActivity w = Robolectric.buildActivity(NfcWriteActivity.class).setup().get();
        present(NfcTagShadow.blankCard());
        write(w, "1", "0", "first");
        write(w, "99", "0", "refused");
        write(w, "1", "1", "second");
        NfcReadActivity read = Robolectric.buildActivity(NfcReadActivity.class).setup().get();
        readWith(read, NfcTagShadow.blankCard());
        String[] writes = records(NfcOpType.WRITE);
        assertEquals(2, writes.length);
        assertEquals(true, writes[0].endsWith("Sector 1 block 1: second"));
        assertEquals(true, writes[1].endsWith("Sector 1 block 0: first"));
        assertEquals(1, records(NfcOpType.READ).length);
        assertEquals(0, records(NfcOpType.FORMAT).length);
    }

    static void add(String nickname, String reminder) {
        AddSupermarketActivity add = Robolectric.buildActivity(AddSupermarketActivity.class).setup().get();
        add.mDataBinding.etSupermarketNickname.setText(nickname);
        add.mDataBinding.etSupermarketReminder.setText(reminder);
        click(add.mDataBinding.tvAddSupermarketSubmit);
    }

    @Test
    public void cardListKeepsItsOrderAndDeleteRemovesEveryEqualCard() {
        add("Fresh Mart", "8800");
        add("Book Club", "");
        add("Fresh Mart", "8800");
        SupermarketActivity list = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) {
            names[i] = ((TextView) row(list, i).itemView.findViewById(R.id.nameText)).getText().toString();
        }
        assertArrayEquals(new String[]{"Fresh Mart", "Book Club", "Fresh Mart"}, names);
        click(row(list, 2).itemView.findViewById(R.id.deleteButton));
        SupermarketActivity again = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        assertEquals(1, again.mDataBinding.listView.getAdapter().getItemCount());
        assertEquals("Book Club", ((TextView) row(again, 0).itemView.findViewById(R.id.nameText)).getText().toString());
    }
}
