/*
 * Turns the phone into a bubble level. Accelerometer readings become pitch and roll angles, which
 * move the bubble drawn by LevelerView and are printed as labels. The sensor is looked up once in
 * initView and listened to only between onResume and onPause. Without an accelerometer no readings
 * arrive, so the bubble and labels are never updated.
 */
package flc.ast.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import app.dispatch.ClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLevelerBinding;
import flc.ast.view.LevelerView;

public class LevelerActivity extends BaseAc<ActivityLevelerBinding> implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;

    @Override
    public int onCreate() {
        return R.layout.activity_leveler;
    }

    @Override
    public void initView() {
        mDataBinding.ivIrTitleBack.setOnClickListener(new ClickDispatcher(this, 13));
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor may return null, and the null check in onResume then skips
        // registration.
        if (mSensorManager != null) {
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAccelerometer != null) {
            // SENSOR_DELAY_UI gives an update rate meant for on-screen feedback, and unregistering
            // in onPause stops readings while the screen is hidden.
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    public static void onBackClick(LevelerActivity activity, View view) {
        activity.handleBack(view);
    }

    private void handleBack(View v) {
        onBackPressed();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Each angle is the atan2 of one axis against the magnitude of the other two, giving
            // −90° to 90°. Example: lying flat with x=0, y=0 and z=9.8 gives pitch 0 and roll 0,
            // so the bubble sits at the centre.
            double pitch = Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
            double roll = Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));

            // Move the bubble away from the view centre in proportion to the tilt
            LevelerView levelerView = mDataBinding.bubble;
            float maxOffset = levelerView.ringRadius;
            // A tilt of ±90° moves the bubble maxOffset away from the centre. Example: width 400,
            // maxOffset 100, roll 45° gives centerX = 200 - 50 = 150. The roll sign is inverted
            // for x.
            levelerView.centerX = levelerView.getWidth() / 2.0F - (float) roll / 90.0F * maxOffset;
            // Unlike roll, pitch is added, so a positive pitch moves the bubble down toward larger
            // y; y=9.8 with the others 0 gives pitch 90 and centerY = height/2 + maxOffset.
            levelerView.centerY = levelerView.getHeight() / 2.0F + (float) pitch / 90.0F * maxOffset;
            levelerView.invalidate();
            // The X label shows pitch and the Y label shows roll, each to one decimal place.
            mDataBinding.titleText.setText(String.format("X:%.1f°", pitch));
            mDataBinding.subtitleText.setText(String.format("Y:%.1f°", roll));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
