package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.nfc.lib.NfcOperateRecActivity;
import com.valtaza.nfc.lib.NfcTagDetailActivity;
import com.valtaza.nfc.lib.model.NfcOpType;
import com.valtaza.nfc.lib.model.NfcTagAccessor;
import com.valtaza.nfc.lib.model.db.NfcOperateBean;
import com.valtaza.picselect.activity.PictureSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.dialog.NfcFormatDialog;
import flc.ast.fragment.NFCFragment;

/** Each job of the NFC page, from the launcher: NFC tab, tile, then the screen it opened. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NfcTagShadow.class)
public class NfcJobsTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void runTagIoInPlace() {
        NfcTagAccessor.instance().executor = Runnable::run;
        NfcTagAccessor.instance().setTag(null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        idle();
    }

    static String toast() {
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static void nfcOn(boolean on) {
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(on);
    }

    /** Holds the tag to the phone: the screen in front (in reader mode) gets it. */
    static void present(Tag tag) {
        shadowOf(NfcAdapter.getDefaultAdapter(app())).dispatchTagDiscovered(tag);
        idle();
    }

    /** The launcher with its NFC page shown. */
    static NFCFragment nfcPage(HomeActivity home) {
        click(home.mDataBinding.tabNfc);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof NFCFragment && page.isVisible()) return (NFCFragment) page;
        }
        throw new AssertionError("NFC page not shown");
    }

    static <A extends Activity> ActivityController<A> follow(Activity from, Class<A> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Taps a tile (a field of the page's binding) and opens the screen it started. */
    static <A extends Activity> A open(Function<NFCFragment, View> tile, Class<A> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(tile.apply(nfcPage(home)));
        return follow(home, screen).get();
    }

    /** The first view of this type on the activity's screen. */
    static <V extends View> V find(Activity a, Class<V> type) {
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(a.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (type.isInstance(v)) return type.cast(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                todo.add(((ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static String text(byte[] block) {
        return new String(block, StandardCharsets.UTF_8).replace("\0", "");
    }

    @Test
    public void tilesCheckForNfcFirstButPassportAndCardsOpenAnywhere() {
        ShadowNfcAdapter.setNfcHardwareExists(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NFCFragment page = nfcPage(home);
        click(page.mDataBinding.ivNfcRead);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(app().getString(0x7f0f0256), toast());
        click(page.mDataBinding.ivNfcPassport);
        assertEquals(PassPortActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(page.mDataBinding.ivNfcSupermarket);
        assertEquals(SupermarketActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ShadowNfcAdapter.setNfcHardwareExists(true);
        nfcOn(false);
        click(page.mDataBinding.ivNfcWrite);
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        nfcOn(true);
        click(page.mDataBinding.ivNfcFormat);
        assertEquals(NfcFormatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingATagShowsItsResultDetailAndRecord() {
        nfcOn(true);
        Tag card = NfcTagShadow.blankCard();
        NfcTagShadow.blocks[4] = Arrays.copyOf("Hello".getBytes(StandardCharsets.UTF_8), 16);
        NfcReadActivity read = open(p -> p.mDataBinding.ivNfcRead, NfcReadActivity.class);
        present(card);
        assertEquals("Read successfully", toast());

        NfcReadRetActivity ret = follow(read, NfcReadRetActivity.class).get();
        NfcOperateBean bean = (NfcOperateBean) ret.getIntent().getSerializableExtra("data");
        assertEquals("MIFARE Classic", ret.mDataBinding.nameView.getText().toString());
        assertEquals("0A1B2C3D", ret.mDataBinding.idView.getText().toString());
        assertEquals("1024byte", ret.mDataBinding.sizeView.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(bean.createTime)),
                ret.mDataBinding.timeView.getText().toString());
        click(ret.mDataBinding.detailButton);
        NfcTagDetailActivity detail = follow(ret, NfcTagDetailActivity.class).get();
        NfcOperateBean shown = (NfcOperateBean) detail.getIntent().getSerializableExtra("data");
        assertTrue(shown.data.contains("Sector 1 block 0: 48656C6C6F0000000000000000000000"));

        click(read.mDataBinding.recordButton);
        ListView list = find(follow(read, NfcOperateRecActivity.class).get(), ListView.class);
        assertTrue(String.valueOf(list.getAdapter().getItem(0)).startsWith("MIFARE Classic  0A1B2C3D"));
    }

    @Test
    public void writingPutsTheTextIntoTheBlockAndOpensTheWriteRecords() {
        nfcOn(true);
        Tag card = NfcTagShadow.blankCard();
        NfcWriteActivity write = open(p -> p.mDataBinding.ivNfcWrite, NfcWriteActivity.class);
        present(card);
        click(write.mDataBinding.writeButton);
        assertEquals(app().getString(R.string.nfc_sector_empty_hint), toast());
        write.mDataBinding.sectorInput.setText("2");
        click(write.mDataBinding.writeButton);
        assertEquals(app().getString(R.string.nfc_block_empty_hint), toast());
        assertTrue(write.mDataBinding.blockInput.hasFocus());

        write.mDataBinding.blockInput.setText("1");
        write.mDataBinding.dataInput.setText("Milk 42");
        click(write.mDataBinding.writeButton);
        assertEquals("Written successfully", toast());
        assertEquals("Milk 42", text(NfcTagShadow.blocks[9]));
        Intent records = shadowOf(write).getNextStartedActivity();
        assertEquals(NfcOperateRecActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(NfcOpType.WRITE, records.getSerializableExtra("type"));
    }

    @Test
    public void formattingAfterTheConfirmClearsTheTag() {
        nfcOn(true);
        Tag card = NfcTagShadow.blankCard();
        NfcTagShadow.blocks[1] = Arrays.copyOf("old".getBytes(StandardCharsets.UTF_8), 16);
        NfcTagShadow.blocks[60] = Arrays.copyOf("data".getBytes(StandardCharsets.UTF_8), 16);
        NfcFormatActivity format = open(p -> p.mDataBinding.ivNfcFormat, NfcFormatActivity.class);
        present(card);
        click(format.mDataBinding.formatButton);
        assertEquals("old", text(NfcTagShadow.blocks[1]));
        NfcFormatDialog dialog = (NfcFormatDialog) ShadowDialog.getLatestDialog();
        click(dialog.getBinding().confirmButton);
        assertEquals("Formatted successfully", toast());
        assertEquals("", text(NfcTagShadow.blocks[1]));
        assertEquals("", text(NfcTagShadow.blocks[60]));
        assertEquals(NfcOpType.FORMAT, shadowOf(format).getNextStartedActivity().getSerializableExtra("type"));
    }

    @Test
    public void busCardAndDoorCardShowTheReadTag() {
        nfcOn(true);
        Tag card = NfcTagShadow.blankCard();
        BusCardActivity bus = open(p -> p.mDataBinding.ivNfcBusCard, BusCardActivity.class);
        present(card);
        assertEquals("0A1B2C3D", follow(bus, NfcReadRetActivity.class).get().mDataBinding.idView.getText().toString());

        DoorCardActivity door = open(p -> p.mDataBinding.ivNfcAccessCard, DoorCardActivity.class);
        present(card);
        NfcReadRetActivity ret = follow(door, NfcReadRetActivity.class).get();
        assertEquals("0A1B2C3D", ret.mDataBinding.idView.getText().toString());
    }

    /** Drags a row leftwards in small steps, as a finger would, to reveal its menu. */
    static void swipeLeft(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getWidth() - 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 30; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x - i * 8, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 31 * 16L, MotionEvent.ACTION_UP, x - 240, y, 0));
    }

    static RecyclerView.ViewHolder row(SupermarketActivity list, int i) {
        RecyclerView rv = list.mDataBinding.listView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i);
    }

    @Test
    public void membershipCardsAreAddedListedCopiedAndDeleted() {
        SupermarketActivity list = open(p -> p.mDataBinding.ivNfcSupermarket, SupermarketActivity.class);
        assertEquals(View.VISIBLE, list.mDataBinding.titleText.getVisibility());
        click(list.mDataBinding.closeImage);
        ShadowActivity.IntentForResult toAdd = shadowOf(list).getNextStartedActivityForResult();
        AddSupermarketActivity add = Robolectric.buildActivity(AddSupermarketActivity.class, toAdd.intent).setup().get();
        click(add.mDataBinding.tvAddSupermarketSubmit);
        assertEquals(app().getString(R.string.add_nickname_prompt), toast());
        add.mDataBinding.etSupermarketNickname.setText("Fresh Mart");
        add.mDataBinding.etSupermarketReminder.setText("8800 1234");
        click(add.mDataBinding.tvAddSupermarketSubmit);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, null);
        idle();

        assertEquals(View.VISIBLE, list.mDataBinding.listView.getVisibility());
        View item = row(list, 0).itemView;
        assertEquals("Fresh Mart", ((TextView) item.findViewById(R.id.nameText)).getText().toString());
        assertEquals("8800 1234", ((TextView) item.findViewById(R.id.valueText)).getText().toString());
        click(item.findViewById(R.id.descriptionText));
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("8800 1234", cm.getPrimaryClip().getItemAt(0).getText().toString());

        SupermarketActivity again = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        assertEquals(1, again.mDataBinding.listView.getAdapter().getItemCount());
        ViewGroup swiped = (ViewGroup) row(again, 0).itemView;
        swipeLeft(again.mDataBinding.listView, swiped);
        assertTrue(swiped.getChildAt(1).getWidth() > 0);
        assertEquals(swiped.getChildAt(1).getWidth(), swiped.getScrollX());
        click(row(again, 0).itemView.findViewById(R.id.deleteButton));
        assertEquals(app().getString(R.string.delete), toast());
        assertEquals(View.VISIBLE, again.mDataBinding.titleText.getVisibility());
        assertEquals(View.VISIBLE, Robolectric.buildActivity(SupermarketActivity.class).setup().get()
                .mDataBinding.titleText.getVisibility());
    }

    @Test
    public void passportPhotoIsPickedSavedForNextTimeAndCopiedToTheGallery() throws Exception {
        NfcMediaProvider media = Robolectric.setupContentProvider(NfcMediaProvider.class, "media");
        File photo = new File(app().getFilesDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        media.addImage(photo.getPath());
        shadowOf((Application) app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");

        PassPortActivity passport = open(p -> p.mDataBinding.ivNfcPassport, PassPortActivity.class);
        click(passport.mDataBinding.saveButton);
        assertEquals(app().getString(R.string.passport_save_failed), toast());
        click(passport.mDataBinding.passPortImage);
        PictureSelectActivity picker = follow(passport, PictureSelectActivity.class).get();
        GridView grid = find(picker, GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(View.VISIBLE, passport.mDataBinding.llOperate.getVisibility());

        click(passport.mDataBinding.saveButton);
        assertEquals(app().getString(R.string.passport_save_success), toast());
        assertEquals(photo.getPath(), SPUtils.getInstance().getString("content"));
        click(passport.mDataBinding.copyButton);
        assertEquals(app().getString(R.string.save_success), toast());
        assertEquals(2, media.rows.size());
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                Files.readAllBytes(new File(media.rows.get(1).getAsString("_data")).toPath()));

        PassPortActivity later = Robolectric.buildActivity(PassPortActivity.class).setup().get();
        assertEquals(View.VISIBLE, later.mDataBinding.tipLayout.getVisibility());
    }
}
