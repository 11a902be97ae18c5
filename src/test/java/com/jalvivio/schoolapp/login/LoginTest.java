/*
 * Drives sign-in through the app's own screens. loginScreen picks English on the first screen to
 * reach LoginActivity. The tests then type credentials, press login and check which landing screen
 * follows, what sign-in writes to shared preferences, and what the saved-logins screen shows
 * afterwards. StubServer answers the requests, and its request log lets a test show that no
 * request was sent.
 */
package com.jalvivio.schoolapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.login.savedlogins.SavedLoginsActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.organizationlisting.OrganizationListingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class LoginTest extends AppTest {

    @Test
    public void eachUserTypeLandsOnItsOwnScreen() {
        Activity parent = signIn("parent", "parent123");
        assertTrue(parent instanceof ParentLandingActivity);
        assertEquals("Sita Sharma", SharedPrefsHelper.getSharedPreferences(parent, SharedKeys.UserName, ""));
        assertTrue(signIn("teacher", "teacher123") instanceof TeacherLandingActivity);
        // The parent activity serves only as a Context here. The flag comes from the teacher's
        // sign-in, which ran just before, because shared preferences are shared across the whole
        // app.
        assertEquals("y", SharedPrefsHelper.getSharedPreferences(parent, SharedKeys.IsClassTeacher, ""));
        assertTrue(signIn("staff", "staff123") instanceof ManagementLandingActivity);
    }

    /**
     * Choosing English is the step that leads on to the login form, and next returns the activity
     * that click started.
     */
    static LoginActivity loginScreen() {
        Activity picker = launch();
        click(picker, R.id.layout_english);
        return next(picker);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("parent");
        ((EditText) login.findViewById(R.id.et_password)).setText("nope");
        click(login, R.id.btn_login);
        assertEquals("Wrong user name or password", message(awaitDialog()));
        // No started activity means the failed sign-in left the user on the login form.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyFieldIsAnsweredOnTheScreenWithNoRequest() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("parent");
        click(login, R.id.btn_login);
        // An empty password is flagged on its own field before anything is sent, so no dialog
        // appears and StubServer logs no request.
        assertNotNull(((EditText) login.findViewById(R.id.et_password)).getError());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(StubServer.requests.isEmpty());
    }

    @Test
    public void savedLoginsShowWhatSignInSaved() {
        Activity landing = signIn("parent", "parent123");
        // The same user signs in twice, yet the counts below must read (1), so a repeat sign-in is
        // not saved a second time.
        signIn("parent", "parent123");
        SavedLoginsActivity saved = start(new Intent(landing, SavedLoginsActivity.class));
        assertEquals("Recent Login (1)", text(saved, R.id.tv_recent_login));
        assertEquals("Recent Organizations (1)", text(saved, R.id.tv_recent_org));
        assertEquals("Sita Sharma", text(saved, android.R.id.text1));
    }

    @Test
    public void noSavedLoginOpensTheOrganizationListing() {
        SavedLoginsActivity saved = start(new Intent(launch(), SavedLoginsActivity.class));
        // With nothing saved, the screen finishes itself at once and hands over to the
        // organization listing.
        assertTrue(saved.isFinishing());
        assertTrue(next(saved) instanceof OrganizationListingActivity);
    }
}
