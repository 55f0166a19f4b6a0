/*
 * Drives the launch path end to end. It finds the one activity registered for the launcher intent
 * and builds it with that intent. It then steps the logo fade under a paused Choreographer and
 * finally builds the hub from the intent the splash started.
 */
package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app as a phone's launcher does: from the manifest's MAIN/LAUNCHER entry, through the
 * splash to the hub. The README's start command runs this test; it prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensSplashThenHub() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Exactly one activity in this package may answer MAIN with the LAUNCHER category, and it
        // must be StartActivity.
        assertEquals(1, entries.size());
        Class<? extends Activity> start = Class.forName(entries.get(0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(StartActivity.class, start);

        // With the Choreographer paused, animation frames advance only as the looper clock moves,
        // so the fade follows the 100 ms steps below instead of jumping straight to its end.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        View logo = activity.findViewById(R.id.ZhuanZhuCiYuanLOGE);
        assertEquals(0f, logo.getAlpha(), 0f);
        // Nineteen steps of 100 ms make 1900 ms: by then the logo must be above 0.8 alpha and
        // nothing must have started yet; 200 ms more, 2100 ms in all, must leave the logo fully
        // opaque, MainActivity started and the splash finishing.
        for (int frame = 0; frame < 19; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(logo.getAlpha() > 0.8f);
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1f, logo.getAlpha(), 0f);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        Activity hub = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Reached: " + hub.getClass().getSimpleName());
    }
}
