package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.irremote.lib.base.Category;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.bean.MyRecordBean;
import flc.ast.fragment.RemoteFragment;
import irext.IrextServer;
import irext.ShadowConsumerIrManager;
import stark.common.basic.utils.SPUtil;

/**
 * The steps the IrScreens*Test share: the launcher's Remote page, the screens it starts, clicks in
 * the remote screens' dialogs, against the local IRext stand-in and the IR emitter stand-in.
 * Requests run on the test thread (RxJava's io scheduler is the trampoline).
 */
public abstract class IrScreens {
    final List<ActivityController<?>> opened = new ArrayList<>();
    final List<int[]> sent = ShadowConsumerIrManager.patterns;
    ActivityController<HomeActivity> home;

    @Before
    public void startServer() throws IOException {
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.rxjava3.schedulers.Schedulers.trampoline());
        IrextServer.start();
        ShadowConsumerIrManager.reset();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        idle();
        io.reactivex.plugins.RxJavaPlugins.reset();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what the screens post for later, such as the end of a save. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap a second after the last one, so the fast-click filter lets it through. */
    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        idle();
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in a view of its own). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Launcher → Remote tab. */
    RemoteFragment remotePage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        click(home.get().mDataBinding.tabRemote);
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof RemoteFragment && !f.isHidden()) return (RemoteFragment) f;
        }
        throw new AssertionError("the Remote page is not shown");
    }

    /** Back on the launcher from a screen it started. */
    void backToPage() {
        home.pause().resume();
        idle();
    }

    /** The screen the last tap started, brought up. */
    <A extends Activity> A next(Class<A> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(screen, started).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    /** The row as the screen itself lays the list out: a list with no height shows none. */
    static View row(RecyclerView list, int position) {
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " is not on the screen");
        return holder.itemView;
    }

    /** What the list's rows show, by the given field. */
    @SuppressWarnings("unchecked")
    static <T, F> List<F> items(RecyclerView list, Function<T, F> field) {
        List<F> fields = new ArrayList<>();
        for (T item : ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData()) {
            if (item != null) fields.add(field.apply(item));
        }
        return fields;
    }

    /** Makes the list one row high, so that a jump in it shows in firstVisible. */
    static void oneRowHigh(RecyclerView list) {
        list.getLayoutParams().height = 10;
        list.requestLayout();
        settle();
    }

    static int firstVisible(RecyclerView list) {
        settle();
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** Taps the first row whose item passes. */
    @SuppressWarnings("unchecked")
    static <T> void tapRow(RecyclerView list, Predicate<T> which) {
        List<T> items = ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && which.test(items.get(i))) {
                click(row(list, i));
                return;
            }
        }
        throw new AssertionError("no such row");
    }

    /** Taps the view of that id in the dialog shown last. */
    static void tapInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Types the name into the rename dialog shown last and taps its OK. */
    static void nameInDialog(String name, int ok) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        input(dialog.getWindow().getDecorView()).setText(name);
        click(dialog.findViewById(ok));
    }

    /** The first text field in the view. */
    static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Remote page → + → category → brand → its remote screen, in add mode. */
    <A extends Activity> A addScreen(Category category, String brand, Class<A> screen) {
        click(remotePage().mDataBinding.ivAddRemote);
        IrCategoryActivity categories = next(IrCategoryActivity.class);
        tapRow(categories.mDataBinding.rvIrCategory, (com.valtaza.irremote.lib.net.bean.IrCategory c) -> c.id == category.getId());
        IrBrandActivity brands = next(IrBrandActivity.class);
        tapRow(brands.mDataBinding.rvBrand, (com.valtaza.irremote.lib.net.bean.IrBrand b) -> b.name.equals(brand));
        click(brands.mDataBinding.tvConfirm);
        return next(screen);
    }

    /** POWER pressed, "it works" answered, the name typed and saved; the save's dialog has closed. */
    static void saveAs(Activity screen, int power, int works, int ok, String name) {
        click(screen.findViewById(power));
        tapInDialog(works);
        nameInDialog(name, ok);
        settle();
    }


    /** The rooms as saved: name → remote names. */
    static List<MyRecordBean> rooms() {
        String json = SPUtil.getString(RuntimeEnvironment.getApplication(), "CLASS_RECORD", "");
        List<MyRecordBean> rooms = GsonUtils.fromJson(json, new TypeToken<List<MyRecordBean>>() {
        }.getType());
        return rooms == null ? Collections.emptyList() : rooms;
    }

    static List<String> room(String name) {
        for (MyRecordBean room : rooms()) if (room.getName().equals(name)) return room.getList();
        throw new AssertionError("no room " + name);
    }


    /** The pattern the decode stand-in makes of the key from the served code file. */
    static int[] pattern(String remoteMap, Category category, int key, ACStatus status) {
        IRDecode decode = IRDecode.getInstance();
        assertEquals(0, decode.openFile(category.getId(), 0, "stubs/irext/bin/" + remoteMap + ".bin"));
        int[] pattern = decode.decodeBinary(key, status, 0);
        decode.closeBinary();
        return pattern;
    }

    int[] lastSent() {
        return sent.get(sent.size() - 1);
    }
}
