package com.nortanor.jiaxin.zhuanzhuciyuan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Helpers for the screen tests: finding a view by its text, and waiting for a timer's tick.
 */
final class TestViews {

    private TestViews() {
    }

    /** The first view of the given type below root whose text is text, or any such view when text is null. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, Class<T> type, String text) {
        return find(activity.getWindow().getDecorView(), type, text);
    }

    /** Runs the main looper until a timer thread's message has changed the view's text. */
    static void awaitTick(TextView view) throws InterruptedException {
        String before = view.getText().toString();
        for (int i = 0; i < 300 && before.equals(view.getText().toString()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (before.equals(view.getText().toString())) {
            fail("no tick changed " + before);
        }
    }

    /** The class name of the activity that the given one started last. */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
