/*
 * Robolectric tests of the event screen ZiLu: its default text, the round trip through the
 * ZiLuTuoZhan editor and the "UserNote" preferences, and the reminder that opens when the stored
 * minute equals the current one. The editor's values reach ZiLu only when it resumes, which the
 * first test drives through the activity controller.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    private static String text(ZiLu screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Writes only the time key, the one ZiLu must compare with the clock for the reminder test.
     */
    private static void store(String time) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserNote", Context.MODE_PRIVATE).edit()
                .putString("time", time).apply();
    }

    @Test
    public void eventShowsThePlaceholderThenWhatTheEditorSaved() {
        ActivityController<ZiLu> controller = Robolectric.buildActivity(ZiLu.class).setup();
        ZiLu screen = controller.get();
        assertEquals("还没有添加事件呢", text(screen, R.id.main_title));
        assertEquals("还没有添加事件呢", text(screen, R.id.main_note));
        assertEquals("还没有添加事件呢", text(screen, R.id.main_time));

        screen.findViewById(R.id.bt1).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZiLuTuoZhan.class.getName(), edit.getComponent().getClassName());
        // The editor is built from the exact intent ZiLu started, as the system would launch it.
        ZiLuTuoZhan editor = Robolectric.buildActivity(ZiLuTuoZhan.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_title)).setText("考试");
        ((EditText) editor.findViewById(R.id.et_text)).setText("带上准考证");
        ((EditText) editor.findViewById(R.id.et_time)).setText("2000:01:01:09:00");
        TestViews.find(editor, Button.class, "保存").performClick();
        assertTrue(editor.isFinishing());

        // Cycling the controller back to resumed makes ZiLu read the preferences again; the stored
        // minute lies long in the past, and the test expects no reminder to be started.
        controller.pause().stop().restart().start().resume();
        assertEquals("考试", text(screen, R.id.main_title));
        assertEquals("带上准考证", text(screen, R.id.main_note));
        assertEquals("2000:01:01:09:00", text(screen, R.id.main_time));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void reminderOpensWhenTheStoredTimeIsNowAndLeadsBackToTheEvent() throws InterruptedException {
        // If the clock is within the last five seconds of a minute, for example at 12:00:57, the
        // loop sleeps until it reaches 12:01:00, so the formatted minute cannot roll over before
        // ZiLu compares it.
        while (System.currentTimeMillis() % 60000 > 55000) {
            Thread.sleep(100); // the stored minute must still be now when ZiLu resumes
        }
        store(new SimpleDateFormat("yyyy:MM:dd:HH:mm").format(new Date(System.currentTimeMillis())));
        ZiLu screen = Robolectric.buildActivity(ZiLu.class).setup().get();
        assertEquals(ShiJianTiXing.class.getName(), TestViews.started(screen));

        ShiJianTiXing reminder = Robolectric.buildActivity(ShiJianTiXing.class).setup().get();
        // The button is expected to lead back to ZiLu and close the reminder.
        reminder.findViewById(R.id.MaShangChaKan).performClick();
        assertEquals(ZiLu.class.getName(), TestViews.started(reminder));
        assertTrue(reminder.isFinishing());
    }
}
