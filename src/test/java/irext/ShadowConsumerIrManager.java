package irext;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * The IR emitter the machine lacks (Robolectric has no ConsumerIrManager): registered for every test
 * in robolectric.properties, it reports an emitter and records each transmit. A test of a device
 * without one sets hasEmitter to false. Robolectric does not reset this state: call reset() before
 * each test that reads it.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public static boolean hasEmitter = true;
    /** The transmitted patterns, oldest first. */
    public static final List<int[]> patterns = new ArrayList<>();
    /** The carrier frequency of the last transmit, in Hz. */
    public static int frequency;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        frequency = carrierFrequency;
        patterns.add(pattern.clone());
    }

    public static void reset() {
        hasEmitter = true;
        patterns.clear();
        frequency = 0;
    }
}
