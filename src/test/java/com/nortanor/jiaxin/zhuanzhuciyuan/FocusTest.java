/*
 * Robolectric tests for the focus countdown screens, the goal dialog they share with JiHua, and
 * the immersive screen's music, permission request and two-tap exit. Each countdown test calls
 * startTickStop, which checks the starting text, one tick and the toasts. It then calls tickFrom,
 * which restarts from minute and second values the test writes into the activity's public fields.
 * Those fields are named minutesLeft and secondsLeft on some screens and minutes and seconds on
 * others. Each wait for a tick goes through TestViews.awaitTick rather than idling the looper.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ChenJinShiZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.PuTongZhuanZhu;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu120FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu30FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu60FenZhong;
import com.nortanor.jiaxin.zhuanzhuciyuan.zhuanzhumokuai.ZhuanZhu90FenZhong;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FocusTest {

    /** The host's media player learns of the music placeholder, as Robolectric needs. */
    @Before
    public void describeMusic() {
        // Every media source is described as 500 ms long with no preparation delay, so creating
        // and starting a player does not fail under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** A cancelled Timer refuses new tasks. */
    private static void assertCancelled(Timer timer) {
        // Timer has no cancelled flag to read, so the check schedules a no-op task with no delay;
        // a live timer would accept it, and the assertion would fail.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    /**
     * Checks the start time, starts the countdown (which ends the timer that onCreate started),
     * waits for its first tick and stops it.
     */
    private static void startTickStop(Activity screen, String startTime, String firstTick) throws Exception {
        TextView time = screen.findViewById(R.id.TV01);
        Button button = screen.findViewById(R.id.bt01);
        assertEquals(startTime, time.getText().toString());
        // The timer is read by reflection from a public field named timer, so the helper works for
        // any screen that declares one; getField throws if the field is missing or is not public.
        Timer created = (Timer) screen.getClass().getField("timer").get(screen);
        button.performClick();
        assertCancelled(created);
        assertEquals("停止专注", button.getText().toString());
        // The latest toast names the action just taken, 开始专注 on start and 停止专注 on stop, while the
        // button shows the opposite action.
        assertEquals("开始专注", ShadowToast.getTextOfLatestToast());
        TestViews.awaitTick(time);
        assertEquals(firstTick, time.getText().toString());
        button.performClick();
        assertEquals("开始专注", button.getText().toString());
        assertEquals("停止专注", ShadowToast.getTextOfLatestToast());
        // Idling runs any tick posted before the stop, so it cannot overwrite the values the
        // caller writes next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts again from the time the test has set and returns the first tick's text. */
    private static String tickFrom(Activity screen) throws Exception {
        TextView time = screen.findViewById(R.id.TV01);
        screen.findViewById(R.id.bt01).performClick();
        TestViews.awaitTick(time);
        return time.getText().toString();
    }

    @Test
    public void thirtyMinutesCountsDownAndBorrowsAMinute() throws Exception {
        ZhuanZhu30FenZhong screen = Robolectric.buildActivity(ZhuanZhu30FenZhong.class).setup().get();
        startTickStop(screen, "30:00", "29:59");
        // From 10:00 the first tick has to borrow a minute: the seconds wrap to 59 and the minutes
        // fall to 9, shown zero-padded as 09:59.
        screen.minutesLeft = 10;
        screen.secondsLeft = 0;
        assertEquals("09:59", tickFrom(screen));
    }

    @Test
    public void fortyFiveMinutesEndsAtZero() throws Exception {
        ZhuanZhu60FenZhong screen = Robolectric.buildActivity(ZhuanZhu60FenZhong.class).setup().get();
        startTickStop(screen, "45:00", "44:59");
        // At 0:00 the next tick is expected to show 专注结束 and set the timer field to null.
        screen.minutesLeft = 0;
        screen.secondsLeft = 0;
        assertEquals("专注结束", tickFrom(screen));
        assertNull(screen.timer);
    }

    @Test
    public void sixtyMinutesPadsTheLastMinute() throws Exception {
        ZhuanZhu90FenZhong screen = Robolectric.buildActivity(ZhuanZhu90FenZhong.class).setup().get();
        startTickStop(screen, "60:00", "59:59");
        screen.minutesLeft = 0;
        // From 0:10 the first tick gives 00:09, which checks that a zero minute is still padded to
        // two digits.
        screen.secondsLeft = 10;
        assertEquals("00:09", tickFrom(screen));
    }

    @Test
    public void plainFocusCountsDownThroughItsTaskAndEnds() throws Exception {
        PuTongZhuanZhu screen = Robolectric.buildActivity(PuTongZhuanZhu.class).setup().get();
        startTickStop(screen, "30:00", "29:59");
        screen.minutes = 0;
        screen.seconds = 0;
        assertEquals("专注结束", tickFrom(screen));
        assertStopAfterTheEnd(screen);
    }

    /** A tap on "停止专注" once the countdown has ended and dropped its timer. */
    private static void assertStopAfterTheEnd(Activity screen) {
        // The tap must not throw even though the countdown has no timer left to cancel, and the
        // label must still switch back.
        Button button = screen.findViewById(R.id.bt01);
        assertEquals("停止专注", button.getText().toString());
        button.performClick();
        assertEquals("开始专注", button.getText().toString());
    }

    @Test
    public void ninetyMinutesCountsDownThroughItsTaskAndBorrows() throws Exception {
        ZhuanZhu120FenZhong screen = Robolectric.buildActivity(ZhuanZhu120FenZhong.class).setup().get();
        startTickStop(screen, "90:00", "89:59");
        screen.minutes = 10;
        screen.seconds = 0;
        assertEquals("09:59", tickFrom(screen));
        // The fields are set to 0:00 while the countdown is still running, so the next tick is the
        // one that ends it; only the button's state afterwards is asserted.
        screen.minutes = 0;
        screen.seconds = 0;
        TestViews.awaitTick(screen.findViewById(R.id.TV01));
        assertStopAfterTheEnd(screen);
    }

    @Test
    public void goalDialogSetsTheGoalOnConfirmOnly() {
        // All seven screens open the same kind of goal dialog, and the screen's simple name labels
        // any failed assertion.
        List<Class<? extends Activity>> screens = Arrays.asList(JiHua.class, ZhuanZhu30FenZhong.class,
                ZhuanZhu60FenZhong.class, ZhuanZhu90FenZhong.class, ZhuanZhu120FenZhong.class,
                PuTongZhuanZhu.class, ChenJinShiZhuanZhu.class);
        for (Class<? extends Activity> type : screens) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            TextView goal = screen.findViewById(R.id.mubiao);

            AlertDialog dialog = openGoalDialog(screen, "读完一章");
            // Confirming copies the typed text into mubiao; idling lets the dismissal finish
            // before isShowing is checked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(type.getSimpleName(), "读完一章", goal.getText().toString());

            dialog = openGoalDialog(screen, "别的目标");
            // The negative button must discard what was typed and leave the first goal in place.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(type.getSimpleName(), "读完一章", goal.getText().toString());
        }
    }

    private static AlertDialog openGoalDialog(Activity screen, String typed) {
        // The goal button is found by its label, not its id, and the dialog is taken as the latest
        // one shown; it must hold the 请输入目标 prompt, and the EditText found with no text filter
        // gets the typed goal.
        TestViews.find(screen, Button.class, "设置目标").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(TestViews.find(dialog.getWindow().getDecorView(), TextView.class, "请输入目标") != null);
        TestViews.find(dialog.getWindow().getDecorView(), EditText.class, null).setText(typed);
        return dialog;
    }

    @Test
    public void immersiveFocusPlaysMusicAsksForStorageAndExitsOnTheSecondTap() throws Exception {
        ActivityController<ChenJinShiZhuanZhu> controller = Robolectric.buildActivity(ChenJinShiZhuanZhu.class).setup();
        ChenJinShiZhuanZhu screen = controller.get();
        TextView time = screen.findViewById(R.id.TV01);
        Button button = screen.findViewById(R.id.bt01);
        assertEquals("30:00", time.getText().toString());

        // The timer created in onCreate is kept before the tap so that its cancellation can be
        // checked afterwards.
        Timer created = screen.timer;
        button.performClick();
        assertCancelled(created);
        assertEquals("专注中", button.getText().toString());
        // Once started, the button reads 专注中 and is disabled, so this button cannot stop the
        // countdown.
        assertFalse(button.isEnabled());
        View.OnClickListener listener = shadowOf(button).getOnClickListener();
        // The player is read from the click listener's public bgMusic field and must be both
        // playing and looping.
        Field bgMusic = listener.getClass().getField("bgMusic");
        bgMusic.setAccessible(true);
        MediaPlayer music = (MediaPlayer) bgMusic.get(listener);
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
        // When the permission has not been granted, the start tap is expected to request
        // WRITE_EXTERNAL_STORAGE alone, with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        TestViews.awaitTick(time);
        assertEquals("29:59", time.getText().toString());

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());

        // Exit needs two taps: the first only shows the 再点击一次退出 toast, and the second finishes the
        // activity.
        Button exit = TestViews.find(screen, Button.class, "退出");
        exit.performClick();
        assertEquals("再点击一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        exit.performClick();
        assertTrue(screen.isFinishing());
        // Destroying the activity is expected to clear the timer and release the player, which the
        // shadow reports as the END state.
        controller.pause().stop().destroy();
        assertNull(screen.timer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void immersiveFocusAsksNothingOnceStorageIsGranted() {
        // Granting the permission on the application before the activity is built means the start
        // tap must request nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChenJinShiZhuanZhu screen = Robolectric.buildActivity(ChenJinShiZhuanZhu.class).setup().get();
        screen.findViewById(R.id.bt01).performClick();
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }
}
