/*
 * Walks each Tools job from the launcher: tapTile builds HomeActivity, selects the Tools tab,
 * finds the visible ToolsFragment, clicks a tile by id and returns the started intent, and open
 * checks that intent's target and builds the screen from it. Each test then drives its screen with
 * clicks, looper time, shadow sensor events, touch events or QR images fed through CameraFrames,
 * and reads back views, window attributes or the clipboard. Camera screens need grantCamera called
 * before the tile is tapped. ToolsRulesTest reuses tapTile.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CameraFrames;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.fragment.ToolsFragment;
import flc.ast.view.LevelerView;
import flc.ast.view.RulerView;

/** Each job of the Tools page, from the launcher: Tools tab, tile, then the screen it opened. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {

    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grantCamera() {
        // Grants CAMERA on the application's shadow; without it ToolsRulesTest shows that the same
        // tile starts no screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Clicks the tile on the launcher's Tools page; returns the intent it started, or null. */
    static Intent tapTile(int tile) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.mDataBinding.tabTools);
        Fragment tools = null;
        // Scans every fragment the launcher holds; if several were ToolsFragments, the last one
        // found would be used.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof ToolsFragment) tools = page;
        }
        // Confirms the tab click actually showed the Tools page before its tile is clicked.
        assertTrue(tools.isVisible());
        click(tools.requireView().findViewById(tile));
        // Null when the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    static <A extends Activity> ActivityController<A> open(int tile, Class<A> screen) {
        Intent started = tapTile(tile);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup runs create, start and resume, so anything the screen registers while resuming,
        // such as a sensor listener, is in place.
        return Robolectric.buildActivity(screen, started).setup();
    }

    static int color(View v) {
        // Only a plain colour background passes this cast; the tests below compare its colour
        // value.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void nightLightTakesThePickedColourAndTheSliderSetsBrightness() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the screen opens, so the window brightness it reads on start is 200/255,
        // about 0.784.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        NightlightActivity a = open(0x7f080140, NightlightActivity.class).get();
        assertEquals(200 / 255f, a.getWindow().getAttributes().screenBrightness, 1e-4f);

        // The light on shows the preselected colour; the palette opens and a pick is applied.
        click(a.mDataBinding.bottomImage);
        assertEquals(Color.parseColor("#65A8FF"), color(a.mDataBinding.container));
        click(a.findViewById(R.id.sizeButton));
        assertEquals(View.VISIBLE, a.mDataBinding.recyclerView.getVisibility());
        // Picks palette entry 4 once the palette list is shown.
        click(a.mDataBinding.recyclerView.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(Color.parseColor("#E4281C"), color(a.mDataBinding.container));
        click(a.mDataBinding.bottomImage);
        assertEquals(Color.parseColor("#888888"), color(a.mDataBinding.container));

        a.mDataBinding.seekBar.setProgress(0);
        // Progress 0 gives 1/255, not 0, so the lowest slider position still leaves the screen
        // slightly lit.
        assertEquals(1 / 255f, a.getWindow().getAttributes().screenBrightness, 1e-4f);
    }

    @Test
    public void policeLightsAlternateEvery500msUntilPaused() {
        ActivityController<PoliceLightsActivity> c = open(0x7f080142, PoliceLightsActivity.class);
        View root = c.get().mDataBinding.getRoot();
        assertEquals(Color.RED, color(root));
        // Each 500 ms of looper time swaps red and blue; after pause two further seconds leave
        // red, so pausing stops the posted swaps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Color.BLUE, color(root));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Color.RED, color(root));
        c.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Color.RED, color(root));
    }

    @Test
    public void flickerLightStepsThroughItsFramesOnATimer() {
        ActivityController<FaultyLightsActivity> c = open(0x7f080144, FaultyLightsActivity.class);
        ImageView light = c.get().mDataBinding.lightImage;
        int[] frames = {0x7f07012f, 0x7f070131, 0x7f070284, 0x7f07012f};
        // After 10 s of looper time the first expected frame shows; each further 500 ms steps one
        // frame, and the fourth equals the first, so the sequence wraps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (int i = 0; i < frames.length; i++) {
            if (i > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(frames[i], shadowOf(light.getDrawable()).getCreatedFromResId());
        }
        c.pause();
        // Paused, the light stays on its last frame however long the looper runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(frames[3], shadowOf(light.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void brokenScreenAddsACrackCentredOnEachTouch() {
        BrokenScreenActivity a = open(0x7f080143, BrokenScreenActivity.class).get();
        FrameLayout root = (FrameLayout) a.mDataBinding.getRoot();
        int before = root.getChildCount();
        // Two downs and one up: only each down adds a crack, hence before + 2 children.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 400, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120, 500, 0));
        assertEquals(before + 2, root.getChildCount());
        ImageView crack = (ImageView) root.getChildAt(before);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) crack.getLayoutParams();
        assertEquals(R.drawable.icon_broken, shadowOf(crack.getDrawable()).getCreatedFromResId());
        // The crack is centred on the touch: for a 200 px wide image at x 300, leftMargin is 300 −
        // 100 = 200.
        assertEquals(300 - crack.getMeasuredWidth() / 2, lp.leftMargin);
        assertEquals(400 - crack.getMeasuredHeight() / 2, lp.topMargin);
    }

    @Test
    public void spiritLevelMovesTheBubbleAndWritesBothAnglesWhileShown() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sm);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer must exist before the screen opens, or the screen has no sensor to
        // listen to.
        sensors.addSensor(accelerometer);
        ActivityController<LevelerActivity> c = open(0x7f080145, LevelerActivity.class);
        LevelerActivity a = c.get();
        assertTrue(sensors.hasListener(a));

        // Tipped forward by 30°: pitch 30, roll 0.
        float g = 9.81f;
        // The vector (0, 4.905, 8.496) is gravity tipped 30° about the x axis, so pitch is 30 and
        // roll 0.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{0f, g * 0.5f, g * (float) Math.sqrt(0.75)}).build());
        LevelerView view = a.findViewById(R.id.bubble);
        assertEquals("X:30.0°", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Y:0.0°", ((TextView) a.findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals(view.getWidth() / 2f, view.centerX, 1e-3f);
        // The dot sits one third of ringRadius below the centre, matching 30° out of 90° as in
        // ToolsRulesTest's table.
        assertEquals(view.getHeight() / 2f + view.ringRadius / 3f, view.centerY, 1e-3f);

        c.pause();
        // Pausing unregisters the screen as a listener, so no more readings reach it.
        assertFalse(sensors.hasListener(a));
    }

    @Test
    public void rulerShowsTheDistanceBetweenTheMarkersInCmAndInch() {
        grantCamera();
        RulerActivity a = open(0x7f080146, RulerActivity.class).get();
        RulerView ruler = a.findViewById(0x7f08029f);
        // Fixes the ruler to 400×900 px so the markers and touch points fall at known pixels.
        ruler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 400, 900);
        // The lower marker is dragged 100 px down.
        float upper = ruler.upperMarkerY;
        float lower = ruler.lowerMarkerY;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, lower, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, lower + 100, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, lower + 100, 0));
        // Drawing is what makes the ruler report its measurement to the screen's labels.
        ruler.draw(new Canvas(Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888)));

        // Gap in pixels between the markers after the drag; e.g. 400 px at 160 dpi gives
        // "2.50inch" and "6.35cm".
        float px = lower + 100 - upper;
        float dpi = a.getResources().getDisplayMetrics().xdpi;
        assertEquals(String.format("%.2finch", px / dpi),
                ((TextView) a.findViewById(0x7f08037b)).getText().toString());
        assertEquals(String.format("%.2fcm", px / (dpi / 2.54f)),
                ((TextView) a.findViewById(0x7f08035b)).getText().toString());
    }

    @Test
    public void mirrorShowsTheFrontCameraAndTheSliderZooms() {
        grantCamera();
        MirrorActivity a = open(0x7f080147, MirrorActivity.class).get();
        assertEquals(Facing.FRONT, a.mDataBinding.cameraView.getFacing());
        a.mDataBinding.seekBar.setProgress(50);
        // Progress 50 maps to zoom 0.5 here and 40 to 0.4 on the magnifier, i.e. progress / 100 in
        // both cases.
        assertEquals(0.5f, a.mDataBinding.cameraView.getZoom(), 1e-4f);
    }

    @Test
    public void magnifierZoomsAndItsSwitchCyclesTheOverlay() {
        grantCamera();
        TelescopeActivity a = open(0x7f080148, TelescopeActivity.class).get();
        a.mDataBinding.zoomSeekBar.setProgress(40);
        assertEquals(0.4f, a.mDataBinding.cameraView.getZoom(), 1e-4f);

        ImageView overlay = a.mDataBinding.flashView;
        // The switch cycles three states: overlay shown with flc_out_d_10, then flc_out_b_10, then
        // hidden.
        click(a.mDataBinding.switchView);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(R.drawable.flc_out_d_10, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        click(a.mDataBinding.switchView);
        assertEquals(R.drawable.flc_out_b_10, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        click(a.mDataBinding.switchView);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    /**
     * Encodes text into a 240×240 QR matrix and paints it black on white, row by row at index y *
     * 240 + x, so CameraFrames.feed can read it back as luminance.
     */
    static Bitmap qrImage(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                pixels[y * 240 + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void wifiScanShowsNameAndPasswordAndCopiesThePassword() throws Exception {
        grantCamera();
        WifiActivity a = open(0x7f080141, WifiActivity.class).get();
        // The result dialog is taken before any scan so the same instance is checked after every
        // frame.
        Dialog dialog = WifiActivity.getResultDialog(a);

        // A frame without a code or with another code shows nothing; a WiFi code fills the dialog.
        assertTrue(CameraFrames.feed(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)));
        assertTrue(CameraFrames.feed(qrImage("https://example.com/")));
        // The scan posts its result to the main thread; idling runs that post before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(CameraFrames.feed(qrImage("WIFI:S:HomeNet;T:WPA;P:s3cret!;;")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("HomeNet", ((TextView) dialog.findViewById(R.id.tvWifiName)).getText().toString());
        assertEquals("s3cret!", ((TextView) dialog.findViewById(R.id.tvWifiPassWord)).getText().toString());

        // Copying puts the password on the clipboard and closes the dialog.
        click(dialog.findViewById(R.id.tvCopyPass));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("s3cret!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(dialog.isShowing());

        // Scanning goes on in the same visit: a second network's code is read too.
        assertTrue(CameraFrames.feed(qrImage("WIFI:S:Office;T:WPA;P:2ndpass;;")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("Office", ((TextView) dialog.findViewById(R.id.tvWifiName)).getText().toString());
        assertFalse(a.isFinishing());
    }
}
