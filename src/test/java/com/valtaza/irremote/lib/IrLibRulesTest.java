/*
 * Robolectric tests of the IR library against the local IrextServer and ShadowConsumerIrManager.
 * They cover list calls and their caching, the path from a downloaded code file to the pulse
 * patterns sent for its keys, saved remotes, and how the AC state steps. setUp puts the io
 * schedulers of RxJava 2 and 3 on trampoline and starts the server, so requests run on the test
 * thread; result() then idles the main looper so the callback fires before the value is read. Sent
 * patterns build up in the shadow's list, which setUp clears, so index 0 is always the current
 * test's first frame.
 */
package com.valtaza.irremote.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextApi;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import irext.IrextServer;
import irext.ShadowConsumerIrManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The rules the remote screens rest on, against the local IRext stand-in: the cache of list calls,
 * the path from a downloaded code file to the pattern sent, saved remotes, and the AC state.
 */
@RunWith(RobolectricTestRunner.class)
public class IrLibRulesTest {
    /**
     * Patterns handed to the emitter, in the order they were sent; each test indexes into this
     * list after pressing keys.
     */
    private final List<int[]> sent = ShadowConsumerIrManager.patterns;
    private IRextApi api;
    /**
     * result() sets this from the callback's success flag, which lets a test tell a failed call
     * apart from one that simply returned null.
     */
    private boolean succeeded;

    @Before
    public void setUp() throws IOException {
        // requests run on the test thread; their results are posted to the main looper
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        // Both RxJava generations are replaced so that either kind of io subscription runs inline.
        // A real io thread would deliver after idle() returns and the test would read null.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.rxjava3.schedulers.Schedulers.trampoline());
        IrextServer.start();
        // Clears the recorded patterns so each test's frames start at index 0.
        ShadowConsumerIrManager.reset();
        api = IRextReqManager.irextApi();
    }

    @After
    public void tearDown() {
        // Resets the scheduler hooks so they do not leak into other test classes.
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private <T> T result(Consumer<IReqRetCallback<T>> call) {
        // A one-slot array, because the lambda can capture only effectively final locals but still
        // has to hand its result out.
        Object[] data = new Object[1];
        succeeded = false;
        call.accept((success, msg, result) -> {
            succeeded = success;
            data[0] = result;
        });
        // Running the tasks posted to the main looper is what makes the callback fire. A call that
        // never answers leaves the slot null.
        shadowOf(Looper.getMainLooper()).idle();
        return (T) data[0];
    }

    private IrRemoteIndex index(Category category, int brandId, int position) {
        List<IrRemoteIndex> indexes = result(cb -> api.listIndexes(null, category.getId(), brandId, cb));
        // position picks among the indexes the server lists for that category and brand; a
        // position past the end throws.
        return indexes.get(position);
    }

    private String download(IrRemoteIndex index) {
        // Returns the local path of the saved code file, which the tests compare with
        // IrUtil.generateRemoteIdxFilePath.
        return result(cb -> api.downloadBin(index, cb));
    }

    /** Reads the bytes back from a pattern: header, 8 marks and spaces a byte (long space = 1), trail. */
    private static int[] bytes(int[] pattern) {
        // The layout is header mark, header space, one mark and one space per bit, then a trailing
        // mark: 3 entries plus 16 per byte. For example, 67 entries give (67 - 3) / 16 = 4 bytes.
        int[] bytes = new int[(pattern.length - 3) / 16];
        for (int bit = 0; bit < bytes.length * 8; bit++) {
            // A bit is 1 when its space is more than twice its mark. Bits fill each byte from the
            // low end, so bit 9 adds 2 to bytes[1].
            if (pattern[3 + 2 * bit] > 2 * pattern[2 + 2 * bit]) {
                bytes[bit / 8] |= 1 << bit % 8;
            }
        }
        return bytes;
    }

    @Test
    public void listsDropWithdrawnItemsAndComeFromTheCacheUntilTheArgumentsChange() throws IOException {
        // Server hits are compared with a baseline taken here rather than with zero.
        int brandCalls = IrextServer.hits("remoteCtrl/getBrands");
        List<IrBrand> tv = result(cb -> api.listBrands(null, Category.TV.getId(), cb));
        List<IrBrand> tvAgain = result(cb -> api.listBrands(null, Category.TV.getId(), cb));
        List<IrBrand> ac = result(cb -> api.listBrands(null, Category.AIR_CONDITIONER.getId(), cb));
        assertEquals(Arrays.asList("Sony", "LG", "TCL"), names(tv));
        assertEquals(names(tv), names(tvAgain));
        assertEquals(Arrays.asList("Gree", "Midea", "Haier", "Kelon"), names(ac));
        // Only two new hits for three calls: the repeated TV call is served from the cache, and
        // only the TV and AC arguments reach the server.
        assertEquals(brandCalls + 2, IrextServer.hits("remoteCtrl/getBrands"));
        // the robot's indexes (12, 1201) are not those of an AC brand 21201 (1, 21201)
        assertEquals(1, result((IReqRetCallback<List<IrRemoteIndex>> cb) -> api.listIndexes(null, 12, 1201, cb)).size());
        assertTrue(result((IReqRetCallback<List<IrRemoteIndex>> cb) -> api.listIndexes(null, 1, 21201, cb)).isEmpty());

        // a failed call reports its error and caches nothing: the next call asks the server
        int closedPort;
        // Binding port 0 and then closing the socket leaves a local port with nothing listening,
        // so calls to it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        IRextApi unreachable = new IRextApi("http://127.0.0.1:" + closedPort + "/v1/");
        List<IrCategory> none = result(cb -> unreachable.listCategories(null, cb));
        // A failed call hands the callback null together with success false.
        assertNull(none);
        assertFalse(succeeded);
        int categoryCalls = IrextServer.hits("remoteCtrl/getCategories");
        List<IrCategory> categories = result(cb -> api.listCategories(null, cb));
        assertEquals(13, categories.size());
        // Exactly one new hit shows that the categories came from the server; the earlier failure
        // left nothing in the cache.
        assertEquals(categoryCalls + 1, IrextServer.hits("remoteCtrl/getCategories"));
    }

    private static List<String> names(List<IrBrand> brands) {
        List<String> names = new ArrayList<>();
        for (IrBrand brand : brands) {
            names.add(brand.name);
        }
        return names;
    }

    @Test
    public void aKeyIsSentAsTheDownloadedFileEncodesIt() throws IOException {
        IrRemoteIndex sony1 = index(Category.TV, 201, 0);
        // The file is deleted first so the first download is a real fetch; the lines below check
        // that a file already present comes back without a server hit.
        String path = IrUtil.generateRemoteIdxFilePath("tv_sony_1", 11);
        FileUtils.delete(path);
        assertEquals(path, download(sony1));
        // The saved file must equal the server's source file byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/irext/bin/tv_sony_1.bin")), Files.readAllBytes(Paths.get(path)));
        int downloads = IrextServer.hits("remoteCtrl/downloadBin");
        assertEquals(path, download(sony1));
        // The second download of the same index returns the same path and adds no downloadBin hit.
        assertEquals(downloads, IrextServer.hits("remoteCtrl/downloadBin"));

        IrComRemoteController tv = IrComRemoteController.create(sony1);
        tv.handleIrKey(IrTvKey.POWER.getValue());
        // The first key in IrTvKey's value list gives frame 1.
        tv.handleIrKey(IrTvKey.getKeyValues().get(0).value);
        // the file's header, its address 01 FE, then the key's command from its table and the inverse
        assertEquals(38000, ShadowConsumerIrManager.frequency);
        // Frame 0 begins with its header mark and space, 9000 and 4500.
        assertEquals(Arrays.asList(9000, 4500), Arrays.asList(sent.get(0)[0], sent.get(0)[1]));
        // Each byte is followed by its bitwise inverse: 0x01 gives 0xFE, 0xD0 gives 0x2F, and 0x2C
        // gives 0xD3.
        assertArrayEquals(new int[]{0x01, 0xFE, 0xD0, 0x2F}, bytes(sent.get(0)));
        assertArrayEquals(new int[]{0x01, 0xFE, 0x2C, 0xD3}, bytes(sent.get(1)));

        IrRemoteIndex sony2 = index(Category.TV, 201, 1);
        download(sony2);
        IrComRemoteController.create(sony2).handleIrKey(IrTvKey.POWER.getValue());
        // A second file from the same brand yields another header (first entry 3400) and other
        // bytes for the same POWER key.
        assertEquals(3400, sent.get(2)[0]);
        assertNotEquals(Arrays.toString(bytes(sent.get(0))), Arrays.toString(bytes(sent.get(2))));
    }

    @Test
    public void aSavedRemoteSendsLikeItsIndexUntilItsFileOrTheEmitterIsGone() {
        IrRemoteIndex lg = index(Category.TV, 202, 0);
        String path = download(lg);
        IrComRemoteController added = IrComRemoteController.create(lg);
        added.saveRemote("Living room TV");
        IrRemote saved = IrRemoteDbHelper.getAllRemotes().getValue().get(0);
        assertEquals("Living room TV", saved.name);
        assertEquals(Category.TV.getId(), saved.categoryId);

        // A controller built from the saved IrRemote must send exactly what the controller built
        // from the index sends.
        IrComRemoteController reopened = IrComRemoteController.create(saved);
        added.handleIrKey(IrTvKey.POWER.getValue());
        reopened.handleIrKey(IrTvKey.POWER.getValue());
        // this file has no digit keys: nothing is sent for them
        reopened.handleIrKey(IrTvKey.getKeyValues().get(1).value);
        // Two frames, one for each POWER press; the digit key added none.
        assertEquals(2, sent.size());
        assertArrayEquals(sent.get(0), sent.get(1));

        // Renaming and deleting act on the stored row: the list first shows the new name and then
        // is empty.
        reopened.updateRemote("Bedroom TV");
        assertEquals("Bedroom TV", IrRemoteDbHelper.getAllRemotes().getValue().get(0).name);
        IrRemoteDbHelper.delete(saved);
        assertTrue(IrRemoteDbHelper.getAllRemotes().getValue().isEmpty());

        // With no emitter, isSupportIr is false and key presses send nothing, so the count stays
        // at 2.
        ShadowConsumerIrManager.hasEmitter = false;
        assertFalse(IrUtil.isSupportIr());
        reopened.handleIrKey(IrTvKey.POWER.getValue());
        assertEquals(2, sent.size());
        FileUtils.delete(path);
        // Once the code file is gone, create returns null for the saved remote, so callers must
        // check for null.
        assertNull(IrComRemoteController.create(saved));
    }

    @Test
    public void theAcStateStepsByKeyAndEachFrameCarriesTheWholeState() {
        IrRemoteIndex gree = index(Category.AIR_CONDITIONER, 101, 0);
        download(gree);
        IrAcRemoteController ac = IrAcRemoteController.create(gree);
        List<String> states = new ArrayList<>();
        // power (0 on) / mode / temperature - 16 / wind speed / swing (0 on)
        ac.setListener(s -> states.add(s.getAcPower() + "/" + s.getAcMode() + "/" + s.getAcTemp()
                + "/" + s.getAcWindSpeed() + "/" + s.getAcWindDir()));
        // Before POWER the AC is off: TEMP_ADD changes no state and sends no frame.
        ac.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        assertTrue(states.isEmpty() && sent.isEmpty());

        // POWER, five MODE presses, then wind speed and swing. The trace shows the mode going 0,
        // 1, 2, 3, 4 and back to 0, then wind speed going 0 to 1 and swing going 1 to 0. A
        // temperature of 10 means 26 by the minus-16 rule.
        int[] keys = {IrAcKey.POWER.getValue(), IrAcKey.MODE.getValue(), IrAcKey.MODE.getValue(),
                IrAcKey.MODE.getValue(), IrAcKey.MODE.getValue(), IrAcKey.MODE.getValue(),
                IrAcKey.WIND_SPEED.getValue(), IrAcKey.SWEEP_WIND.getValue()};
        for (int key : keys) {
            ac.handleIrKey(key);
        }
        for (int i = 0; i < 5; i++) {
            ac.handleIrKey(IrAcKey.TEMP_ADD.getValue());
        }
        // Five TEMP_ADD presses from 10 stop at 14 rather than 15, so 14 (30 degrees) is the top.
        String warmest = states.get(states.size() - 1);
        for (int i = 0; i < 15; i++) {
            ac.handleIrKey(IrAcKey.TEMP_MINUS.getValue());
        }
        // Fifteen TEMP_MINUS presses from 14 stop at 0 (16 degrees). POWER then sets power to 1
        // (off) and leaves the rest of the state as it was.
        ac.handleIrKey(IrAcKey.POWER.getValue());
        assertEquals(Arrays.asList("0/0/10/0/1", "0/1/10/0/1", "0/2/10/0/1", "0/3/10/0/1", "0/4/10/0/1",
                "0/0/10/0/1", "0/0/10/1/1", "0/0/10/1/0"), states.subList(0, 8));
        assertEquals("0/0/14/1/0", warmest);
        assertEquals("1/0/0/1/0", states.get(states.size() - 1));
        // Each state the listener reported matches exactly one frame sent.
        assertEquals(states.size(), sent.size());
        // back to cooling: the same state gives the same frame, whatever the key
        assertArrayEquals(sent.get(0), sent.get(5));
        assertNotEquals(Arrays.toString(sent.get(0)), Arrays.toString(sent.get(6)));
    }
}
