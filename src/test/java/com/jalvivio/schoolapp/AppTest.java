/*
 * A base for Robolectric tests that drive the app through its screens. Before each test the stub
 * server is started. The helpers then build activities from the intents that earlier screens
 * started: start builds any activity by its component class, next follows the last one a screen
 * opened, and launch begins from the launcher. Taps and dialogs are followed by running the main
 * looper. await keeps idling it until a condition holds, because server replies arrive on their
 * own time. signIn and openFromLandingMenu chain these steps from language pick to a landing
 * screen.
 */
package com.jalvivio.schoolapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Runs the app as a user would: from the launcher, tapping views, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class named in the intent is loaded by reflection and cast unchecked to the
            // caller's type. A mismatch fails at the caller's assignment. setup() carries the
            // activity through create, start, resume and visible.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that the given one opened last. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so two calls give two successive
        // screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main thread run until the condition holds, as answers from the server arrive. */
    public static void await(BooleanSupplier condition) {
        // Polls for up to 10000 ms, idling the main looper first each time so posted server
        // callbacks run. A reply posted after 300 ms is seen within about 30 rounds of the 10 ms
        // sleep.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click lets work posted by the click handler finish before the test
        // looks at the result.
        idle();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message or menu dialog that the screen shows, once it shows. */
    public static AlertDialog awaitDialog() {
        // The latest dialog counts only once it is an AlertDialog that is showing, so an earlier
        // progress dialog does not satisfy the wait.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks English, signs in and returns the landing screen. */
    public static <T extends Activity> T signIn(String username, String password) {
        Activity language = launch();
        // Picking English leads to the login screen, which next then builds.
        click(language, R.id.layout_english);
        final Activity login = next(language);
        ((TextView) login.findViewById(R.id.et_username)).setText(username);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        click(login, R.id.btn_login);
        // peekNextStartedActivity leaves the intent queued, so next(login) can still take it once
        // the server has answered the login.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Signs in and returns the screen that the landing's menu item opens. */
    public static <T extends Activity> T openFromLandingMenu(String username, String password, int item) {
        Activity landing = signIn(username, password);
        // The item is one of the landing's menu ids, such as
        // TeacherLandingActivity.MENU_SWITCH_LANGUAGE.
        shadowOf(landing).clickMenuItem(item);
        return next(landing);
    }
}
