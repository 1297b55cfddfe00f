/*
 * A click listener that toggles the method-trace switch when the view is tapped three times within
 * SwanMethodTrace.SAMPLE_TIME (1000 ms), and confirms the new state with a toast.
 */
package com.baidu.swan.trace;

import android.os.SystemClock;
import android.view.View;

public class SwanMethodTrace$1 implements View.OnClickListener {
    public final SwanMethodTrace trace;

    public SwanMethodTrace$1(SwanMethodTrace trace) {
        this.trace = trace;
        mHits = new long[3];
    }

    public long[] mHits;

    @Override
    public void onClick(View v) {
        // Shifts the three-slot window left, dropping the oldest tap, so the newest timestamp can
        // go in the last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // With taps at 0, 400 and 900 ms, the oldest tap (0) is within 1000 ms of now, so the
        // switch toggles. The window is then cleared so that a fourth tap starts a new count.
        if (mHits[0] >= (SystemClock.uptimeMillis() - SwanMethodTrace.SAMPLE_TIME)) {
            mHits = new long[3];
            if (trace.isOn()) {
                trace.turnOff();
                trace.showToast("turn off method trace");
            } else {
                trace.turnOn();
                trace.showToast("turn on method trace");
            }
        }
    }
}
