package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.valtaza.camera.kit.angle.AngleMeasureActivity;

// Feeds accelerometer and magnetic field readings to the angle measure screen.
public final class AngleSensorListener implements SensorEventListener {
    public final AngleMeasureActivity activity;

    public AngleSensorListener(AngleMeasureActivity angleMeasureActivity) {
        this.activity = angleMeasureActivity;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Type 1 is Sensor.TYPE_ACCELEROMETER and type 2 is Sensor.TYPE_MAGNETIC_FIELD. Events of
        // any other type still trigger a recalculation with the values already stored.
        int type = sensorEvent.sensor.getType();
        AngleMeasureActivity angleMeasureActivity = this.activity;
        if (type == 1) {
            // The event's array is stored by reference.
            angleMeasureActivity.mAccelerometerValues = sensorEvent.values;
        } else if (type == 2) {
            angleMeasureActivity.mMagneticFieldValues = sensorEvent.values;
        }
        // This runs on every event, combining the newest reading of one sensor with the last
        // stored reading of the other.
        angleMeasureActivity.calculateOrientation();
    }
}
