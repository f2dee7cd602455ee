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

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Events of any other type still trigger a recalculation with the values already stored.
        int type = sensorEvent.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // The event's array is stored by reference.
            activity.mAccelerometerValues = sensorEvent.values;
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            activity.mMagneticFieldValues = sensorEvent.values;
        }
        // This runs on every event, combining the newest reading of one sensor with the last
        // stored reading of the other.
        activity.calculateOrientation();
    }
}
