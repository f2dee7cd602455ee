/*
 * Checks the rules beneath the Tools jobs with fewer steps than ToolsJobsTest: LevelerActivity is
 * built directly and fed a table of accelerometer vectors, RulerView is built alone with a
 * listener that stores its last report in measured, parseWifiText is run on a table of QR texts,
 * and a camera tile is tapped through ToolsJobsTest.tapTile without granting the camera. Each
 * table row carries its input and expected output, so a case is added by adding a row.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import flc.ast.R;
import flc.ast.view.LevelerView;
import flc.ast.view.RulerView;

/** The rules the Tools jobs rest on: tilt angles, ruler distance, the WiFi QR text, the camera gate. */
@RunWith(RobolectricTestRunner.class)
public class ToolsRulesTest {

    @Test
    public void tiltGivesPitchAndRollAndMovesTheDotToTheLowSide() {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sm);
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(acc);
        // Built after the sensor is added so the activity finds the accelerometer.
        LevelerActivity a = Robolectric.buildActivity(LevelerActivity.class).setup().get();
        LevelerView view = a.findViewById(R.id.bubble);
        TextView x = a.findViewById(R.id.title_text);
        TextView y = a.findViewById(R.id.subtitle_text);
        float g = 9.81f;
        float s45 = g * (float) Math.sqrt(0.5);
        // {x, y, z}, expected pitch label, roll label, dot offset from the centre in ringRadius units
        Object[][] cases = {
                {new float[]{0, 0, g}, "X:0.0°", "Y:0.0°", 0f, 0f},
                {new float[]{s45, 0, s45}, "X:0.0°", "Y:45.0°", -0.5f, 0f},
                {new float[]{0, -g * 0.5f, g * (float) Math.sqrt(0.75)}, "X:-30.0°", "Y:0.0°", 0f, -1f / 3},
                {new float[]{0, g, 0}, "X:90.0°", "Y:0.0°", 0f, 1f},
                {new float[]{-g, 0, 0}, "X:0.0°", "Y:-90.0°", 1f, 0f},
                {new float[]{1, 1, 1}, "X:35.3°", "Y:35.3°", -0.3918f, 0.3918f},
        };
        // The expected labels fit pitch = atan2(y, √(x²+z²)) and roll = atan2(x, √(y²+z²)); e.g.
        // {1, 1, 1} gives atan(1/√2) ≈ 35.3° for both.
        for (Object[] c : cases) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(acc, (float[]) c[0]).build());
            assertEquals(c[1], x.getText().toString());
            assertEquals(c[2], y.getText().toString());
            // Dot offset is angle / 90 of ringRadius, x against the roll's sign: 35.26/90 ≈
            // 0.3918, and roll 45° gives −0.5.
            assertEquals(view.getWidth() / 2f + (float) c[3] * view.ringRadius, view.centerX, 0.01f);
            assertEquals(view.getHeight() / 2f + (float) c[4] * view.ringRadius, view.centerY, 0.01f);
        }
    }

    /**
     * Written by the ruler's listener on each draw; holds the last inch and cm values reported.
     */
    static float[] measured;

    static void touch(View v, int action, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    static float drawnPixels(RulerView ruler) {
        ruler.draw(new Canvas(Bitmap.createBitmap(200, 900, Bitmap.Config.ARGB_8888)));
        // Turns the reported inches back into the marker gap in pixels through the ruler's own
        // dpiX.
        return measured[0] * ruler.dpiX;
    }

    @Test
    public void rulerMeasuresTheMarkerGapAndDragsOnlyAGrabbedMarker() {
        RulerView ruler = new RulerView(RuntimeEnvironment.getApplication(), null);
        // The listener is set before any measuring or drawing, so no report is missed.
        ruler.setOnMeasureListener((inch, cm) -> measured = new float[]{inch, cm});
        ruler.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 200, 900);
        // Markers start at a third and two thirds of the height.
        assertEquals(300f, drawnPixels(ruler), 0.01f);
        // The cm value is the inch value times 2.54.
        assertEquals(measured[0] * 2.54f, measured[1], 1e-4f);

        // A touch 59 px from the upper marker grabs it and moves it by the finger's delta.
        touch(ruler, MotionEvent.ACTION_DOWN, 359);
        touch(ruler, MotionEvent.ACTION_MOVE, 409);
        touch(ruler, MotionEvent.ACTION_UP, 409);
        assertEquals(250f, drawnPixels(ruler), 0.01f);
        // A touch between the markers grabs neither.
        touch(ruler, MotionEvent.ACTION_DOWN, 480);
        touch(ruler, MotionEvent.ACTION_MOVE, 800);
        touch(ruler, MotionEvent.ACTION_UP, 800);
        assertEquals(250f, drawnPixels(ruler), 0.01f);
        // Dragged past the lower marker, the upper one still gives a positive gap.
        touch(ruler, MotionEvent.ACTION_DOWN, 350);
        touch(ruler, MotionEvent.ACTION_MOVE, 750);
        touch(ruler, MotionEvent.ACTION_UP, 750);
        assertEquals(150f, drawnPixels(ruler), 0.01f);
    }

    @Test
    public void wifiTextGivesNameAndPasswordInAnyFieldOrder() {
        // Only constructed, not set up: parseWifiText just needs the instance as its first
        // argument.
        WifiActivity a = Robolectric.buildActivity(WifiActivity.class).get();
        String[][] cases = {
                {"WIFI:S:Home;T:WPA;P:abc123;;", "Home", "abc123"},
                {"WIFI:T:WPA;P:pa:ss;S:Office 2;H:false;;", "Office 2", "pa:ss"},
                {"WIFI:S:;T:WEP;P:;;", "", ""},
                {"WIFI:S:Free;T:nopass;;", "Free", ""},
        };
        for (String[] c : cases) {
            // false asks for the network name, true for the password; a password with a colon,
            // empty fields and a missing P field (giving "") are all covered.
            assertEquals(c[1], WifiActivity.parseWifiText(a, c[0], false));
            assertEquals(c[2], WifiActivity.parseWifiText(a, c[0], true));
        }
    }

    @Test
    public void cameraTileWithoutTheCameraPermissionOpensNothing() {
        // The request for the camera is started instead of the screen.
        Intent started = ToolsJobsTest.tapTile(0x7f080146);
        assertNotEquals(RulerActivity.class.getName(), started.getComponent().getClassName());
        // Nothing further is started afterwards either, so the screen is never opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
