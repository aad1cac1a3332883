/*
 * Shared helpers for the ad tests, plus one launch test. launch finds the launcher activity
 * through the package manager's launch intent, as the manifest declares it, and runs it through
 * setup. idle advances the main looper's clock so that delayed posts run. logs and count read
 * Robolectric's captured log by tag. field and clear reach AdActivity's static fields by
 * reflection, and these helpers back every check in AdsTest.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.kvfungames.weddingrituals.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Starts the launcher activity that the manifest names, as Android does. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity is resumed
        // when launch returns.
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    static void idle(long millis) {
        // Only tasks posted to the main looper that fall due within this span run; work on other
        // threads does not advance with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The lines logged under a tag: "Ads" for the ads service, "Game" for the game's native side. */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    static long count(String tag, String prefix) {
        // This is a prefix match, so a prefix ending in a space separates one id from longer ones.
        return logs(tag).stream().filter(line -> line.startsWith(prefix)).count();
    }

    /** AdActivity's static state outlives a test: tests read and reset it here. */
    static Object field(String name) throws Exception {
        // getDeclaredField sees only fields declared on AdActivity itself, and the null receiver
        // works only for static fields.
        Field field = AdActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    static void clear(String name) throws Exception {
        Field field = AdActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        // Setting null suits reference fields only; a primitive field would throw here.
        field.set(null, null);
    }

    @Test
    public void launcherActivityCreatesTheAdLayerAndRequestsTheAppOpenAd() throws Exception {
        Activity activity = launch().get();

        assertTrue(activity instanceof AppActivity);
        // The same instance shows that AdActivity's static activity points at the launched
        // activity.
        assertSame(activity, AdActivity.activity);
        assertTrue(AdActivity.fulladLayout.isShown());
        // Exactly one app-open load is made, using the id from the app's string resources.
        assertEquals(1, count("Ads", "load app-open " + activity.getString(R.string.AppOpenAd_id) + " "));
    }
}
