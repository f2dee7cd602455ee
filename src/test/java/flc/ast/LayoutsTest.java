/*
 * Robolectric checks over every layout XML in src/main/res/layout. everyLayoutInflatesAndBinds
 * derives a BindingImpl class name from each file name. When that class exists, the layout is
 * inflated through DataBindingUtil and every public view field of the binding's superclass must be
 * non-null; otherwise the layout is inflated plainly. In both cases the ids listed in LOOKUPS must
 * be found under the root. Failures are gathered and reported together, so one broken layout does
 * not hide the others. idsComparedByNumberAreTheOnesTheViewsCarry ties fixed resource numbers to
 * the views and R.id constants they must match.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import flc.ast.databinding.FragmentNfcBinding;
import flc.ast.databinding.FragmentRemoteBinding;
import flc.ast.databinding.FragmentToolsBinding;

/**
 * Every layout of the program inflates; each one that has a binding binds through DataBindingUtil
 * with no null view field; the views that screens look up by id (dialogs, list rows) are there; and
 * the ids that the code compares by number are the ones the views carry.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Layout -> the ids the code finds in it with findViewById or a row holder. */
    private static final Map<String, String[]> LOOKUPS = new HashMap<>();

    static {
        // Add an entry when code looks up a layout's views by id; an id renamed in the XML then
        // fails here rather than turning up as a null lookup at run time.
        LOOKUPS.put("dialog_class_add", new String[]{"etDialogRename", "tvDialogCancel", "tvDialogConfirm"});
        LOOKUPS.put("dialog_find_ac", new String[]{"tvGoon", "rename"});
        LOOKUPS.put("dialog_rename", new String[]{"etDialogRename", "tvCancel", "tvOk"});
        LOOKUPS.put("dialog_rename_d", new String[]{"etDialogRename", "tvDialogRenameConfirm", "tvDialogRenameAdd"});
        LOOKUPS.put("dialog_rename_fs", new String[]{"etDialogRename", "cancel", "confirm"});
        LOOKUPS.put("dialog_rename_ir", new String[]{"etDialogRename", "tvRenameCancel", "tvRenameConfirm"});
        LOOKUPS.put("dialog_rename_jhq", new String[]{"etDialogRename", "tvDialogCancel", "tvDialogSure"});
        LOOKUPS.put("dialog_rename_kt", new String[]{"etDialogRename", "tvDialogCancel", "tvDialogOk"});
        LOOKUPS.put("dialog_rename_tyy", new String[]{"etDialogRenameInput", "tv_cancel", "tv_confirm"});
        LOOKUPS.put("dialog_rename_yx", new String[]{"etDialogRename", "tv_cancel2", "tv_confirm2"});
        LOOKUPS.put("dialog_response", new String[]{"tvTry", "tvRename"});
        LOOKUPS.put("dialog_response_d", new String[]{"tvDialogRetry", "tvDialogRename"});
        LOOKUPS.put("dialog_response_ir", new String[]{"tvResponseMoreClick", "tvResponseClick"});
        LOOKUPS.put("dialog_response_jhq", new String[]{"tvDialogAgain", "tvDialogRename"});
        LOOKUPS.put("dialog_response_kt", new String[]{"tvResponseFalse", "tvResponseRename"});
        LOOKUPS.put("dialog_response_tyy", new String[]{"tv_retry", "tv_rename"});
        LOOKUPS.put("dialog_response_yx", new String[]{"tv_no", "tv_yes"});
        LOOKUPS.put("dialog_result", new String[]{"tvWifiName", "tvWifiPassWord", "tvCopyPass", "tvCancel"});
        LOOKUPS.put("item_debug", new String[]{"tvDebugName", "tvDebugMode", "ivDelete"});
        LOOKUPS.put("item_ir_brand", new String[]{"tvName"});
        LOOKUPS.put("item_ir_category", new String[]{"ivCategoryIcon", "tvName"});
        LOOKUPS.put("item_remote", new String[]{"ivCategoryIcon", "tvName", "ivRemoteDelete"});
        LOOKUPS.put("item_rv_bank_card_style", new String[]{"descriptionText", "deleteButton"});
        LOOKUPS.put("layout_111_dialog_rename", new String[]{"etDialogRename", "tvDialogRenameCancel", "tvDialogRenameConfirm"});
        LOOKUPS.put("layout_111_dialog_response", new String[]{"tvResponseUse", "tvResponseRename"});
        LOOKUPS.put("layout_dialog_error_rename", new String[]{"tvErrorRespTextNo", "tvErrorRespTextYes"});
        LOOKUPS.put("layout_dialog_rename", new String[]{"etDialogRename", "tvRenameCancel", "tvRenameSave"});
    }

    /**
     * A themed AppCompat context, because AppCompat widgets require an AppCompat theme to inflate.
     */
    private static Context context() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    /**
     * Turns snake_case into the generated class name: item_ir_brand becomes
     * flc.ast.databinding.ItemIrBrandBindingImpl, and layout_111_dialog_rename becomes
     * Layout111DialogRenameBindingImpl. Empty parts from doubled underscores are skipped.
     */
    private static String bindingName(String layout) {
        StringBuilder sb = new StringBuilder("flc.ast.databinding.");
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("BindingImpl").toString();
    }

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        // File names drive the loop, not R fields, so a layout missing from R shows up as a
        // getField failure.
        String[] files = new File("src/main/res/layout").list((dir, name) -> name.endsWith(".xml"));
        assertTrue("no layouts found", files != null && files.length > 0);
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(context());
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // Removes the four-character ".xml" suffix.
            String name = file.substring(0, file.length() - 4);
            try {
                int id = R.layout.class.getField(name).getInt(null);
                Class<?> impl;
                try {
                    // No Impl class means the layout has no data binding, so it is inflated with
                    // LayoutInflater alone.
                    impl = Class.forName(bindingName(name));
                } catch (ClassNotFoundException e) {
                    impl = null;
                }
                View root;
                if (impl != null) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                    // The binding must be exactly the class found by name. Null or any other class
                    // is recorded, and that layout's id checks are skipped.
                    if (binding == null || !impl.isInstance(binding)) {
                        failures.add(name + ": bound to " + binding);
                        continue;
                    }
                    bound++;
                    // The fields are read from the Impl's superclass, the abstract binding that
                    // declares them (as FragmentToolsBinding does). Only public, non-static View
                    // fields are checked.
                    for (Field f : impl.getSuperclass().getDeclaredFields()) {
                        if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                                && View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                            failures.add(name + ": field " + f.getName() + " is null");
                        }
                    }
                    root = binding.getRoot();
                } else {
                    root = inflater.inflate(id, null, false);
                }
                // Layouts without an entry skip the lookup check.
                String[] ids = LOOKUPS.get(name);
                if (ids != null) {
                    for (String idName : ids) {
                        if (root.findViewById(R.id.class.getField(idName).getInt(null)) == null) {
                            failures.add(name + ": no view with id " + idName);
                        }
                    }
                }
            } catch (Throwable t) {
                // Catching Throwable records inflation errors, missing R fields and reflection
                // errors for this layout and then moves on to the next one.
                failures.add(name + ": " + t);
            }
        }
        // Requiring more than 50 bound layouts stops the test from passing when the Impl classes
        // are not found at all.
        assertTrue("layouts bound: " + bound, bound > 50);
        // The failures are joined one per line into the message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void idsComparedByNumberAreTheOnesTheViewsCarry() {
        LayoutInflater inflater = LayoutInflater.from(context());
        // Assigning the result to FragmentToolsBinding throws ClassCastException if this layout
        // number inflates some other binding.
        FragmentToolsBinding tools = DataBindingUtil.inflate(inflater, 0x7f0b00a6, null, false);
        // The ids must run one after another in this order.
        View[] tiles = {tools.ivToolsLight, tools.ivToolsLevel, tools.ivToolsRail, tools.ivToolsCrack,
                tools.ivToolsAmbilight, tools.ivToolsLevel2, tools.ivToolsBack, tools.ivToolsShake,
                tools.ivToolsElectric};
        for (int i = 0; i < tiles.length; i++) {
            // Tile i must carry the base number plus i; ivToolsCrack, the fourth tile, must carry
            // 0x7f080143.
            assertEquals(0x7f080140 + i, tiles[i].getId());
        }
        FragmentNfcBinding nfc = DataBindingUtil.inflate(inflater, 0x7f0b00a1, null, false);
        // Each NFC and remote view must keep the exact number the code compares against.
        assertEquals(0x7f080431, nfc.ivNfcRead.getId());
        assertEquals(0x7f080392, nfc.ivNfcWrite.getId());
        assertEquals(0x7f080371, nfc.ivNfcBusCard.getId());
        assertEquals(0x7f080375, nfc.ivNfcAccessCard.getId());
        assertEquals(0x7f080152, nfc.ivNfcFormat.getId());
        assertEquals(0x7f080172, nfc.ivNfcPassport.getId());
        assertEquals(0x7f0801bc, nfc.ivNfcSupermarket.getId());
        FragmentRemoteBinding remote = DataBindingUtil.inflate(inflater, 0x7f0b00a3, null, false);
        assertEquals(0x7f080412, remote.tvRoomName.getId());
        assertEquals(0x7f080351, remote.ivAddRemote.getId());
        // Row layouts are checked by number: item_remote must contain all three views and
        // item_debug both of its two.
        View row = inflater.inflate(R.layout.item_remote, null, false);
        assertTrue(row.findViewById(0x7f08016e) != null);
        assertTrue(row.findViewById(0x7f080169) != null && row.findViewById(0x7f080387) != null);
        View debugRow = inflater.inflate(R.layout.item_debug, null, false);
        assertTrue(debugRow.findViewById(0x7f080365) != null && debugRow.findViewById(0x7f080364) != null);
        View card = inflater.inflate(0x7f0b054e, null, false);
        // Finding a view by number and comparing its id with the R constant ties that number to
        // the named id.
        assertEquals(R.id.deleteButton, card.findViewById(0x7f08015c).getId());
        assertEquals(R.id.descriptionText, card.findViewById(0x7f080157).getId());
        // These R.id constants must equal the given numbers.
        assertEquals(0x7f08014f, R.id.backImage);
        assertEquals(0x7f08041a, R.id.toggleButton);
        assertEquals(0x7f08007d, R.id.cameraView);
    }
}
