/*
 * Robolectric tests for two timing screens: HuXi, whose breathing countdown changes its button,
 * labels and vibration on taps and ticks, and JiHua, whose study Chronometer starts, stops and
 * resets. The breathing test writes the activity's minute and second fields directly to reach a
 * chosen point of the countdown, then waits for one tick and checks the labels.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class BreathAndStudyTest {

    /**
     * The shadow records the length of the latest vibration, which the test reads after a start
     * and after a tick.
     */
    private static ShadowVibrator vibrator() {
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void breathingTicksAlternatesAndEnds() throws Exception {
        HuXi screen = Robolectric.buildActivity(HuXi.class).setup().get();
        TextView time = screen.findViewById(R.id.TV01);
        TextView status = screen.findViewById(R.id.TV04);
        Button button = screen.findViewById(R.id.bt01);
        assertEquals("2:00", time.getText().toString());

        // The first tap is expected to relabel the button 停止 and vibrate for 1000 ms; one tick
        // later 2:00 has become 01:59 and the status reads 吸气.
        button.performClick();
        assertEquals("停止", button.getText().toString());
        assertEquals(1000, vibrator().getMilliseconds());
        TestViews.awaitTick(time);
        assertEquals("01:59", time.getText().toString());
        assertEquals("吸气", status.getText().toString());
        button.performClick();
        assertEquals("开始呼吸", button.getText().toString());
        // Idling the main looper after the stop runs any tick already posted, so it cannot
        // overwrite the values written next.
        shadowOf(Looper.getMainLooper()).idle();

        // From 1:56 the first tick shows 01:55, and at that second the status is expected to read
        // 呼气 and the vibration to last 500 ms.
        screen.minutesLeft = 1;
        screen.secondsLeft = 56;
        button.performClick();
        TestViews.awaitTick(time);
        assertEquals("01:55", time.getText().toString());
        assertEquals("呼气", status.getText().toString());
        assertEquals(500, vibrator().getMilliseconds());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With zero minutes and zero seconds left, the next tick is expected to end the exercise:
        // the time and the button both read 呼吸已完成 and the status reads 已完成.
        screen.minutesLeft = 0;
        screen.secondsLeft = 0;
        button.performClick();
        TestViews.awaitTick(time);
        assertEquals("呼吸已完成", time.getText().toString());
        assertEquals("呼吸已完成", button.getText().toString());
        assertEquals("已完成", status.getText().toString());
    }

    @Test
    public void studyTimerStartsFromZeroAndStops() {
        JiHua screen = Robolectric.buildActivity(JiHua.class).setup().get();
        Button button = screen.findViewById(R.id.ZiXi);
        Chronometer timer = screen.findViewById(R.id.timer);

        // The host reports the window as gone; a Chronometer only counts in a shown window, as on a phone.
        screen.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        button.performClick();
        assertEquals("停止自习", button.getText().toString());
        // 3.5 s of looper time gives the Chronometer three whole seconds; after the stop tap the
        // same wait still leaves 00:00:03, and the third tap is expected to reset it to 00:00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:00:03", timer.getText().toString());

        button.performClick();
        assertEquals("开始自习", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:00:03", timer.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00:00", timer.getText().toString());
    }
}
