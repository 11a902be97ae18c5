/*
 * Exercises the screens that depend on location. A teacher's own attendance first passes through
 * TurnOnLocationActivity, which checks permission and GPS, then the school location finder, then
 * check-in. Staff can also update the school's location. device prepares the shadow
 * LocationManager and the permission before a screen opens. The tests feed permission results,
 * returns from settings and resumes by hand. Check-in is accepted or refused by the distance from
 * the saved school location, so the position passed to device decides the outcome.
 */
package com.jalvivio.schoolapp.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

public class LocationTest extends AppTest {
    /**
     * The device position the tests treat as the school, and offsets from it set how far away the
     * device is.
     */
    static final double SCHOOL_LAT = 27.7172, SCHOOL_LNG = 85.3240;

    /** The device: location permission granted or not, GPS on or off, and where it is. */
    static void device(boolean permitted, boolean gps, double lat, double lng) {
        // This only grants permission and never revokes it, so a denied case depends on the
        // permission not having been granted before.
        if (permitted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The last known GPS fix is the position the screens read for the device.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /**
     * Opens the teacher's My Attendance entry, whose first screen is TurnOnLocationActivity.
     */
    static TurnOnLocationActivity myAttendance() {
        return openFromLandingMenu("teacher", "teacher123", TeacherLandingActivity.MENU_MY_ATTENDANCE);
    }

    @Test
    public void deniedPermissionShowsTheDialogAndOkAsksAgain() {
        device(false, true, SCHOOL_LAT, SCHOOL_LNG);
        TurnOnLocationActivity screen = myAttendance();
        ShadowActivity.PermissionsRequest first = shadowOf(screen).getLastRequestedPermission();
        assertEquals(400, first.requestCode);
        // The denial is fed in by hand, with one DENIED for each of the two entries, because
        // Robolectric does not answer permission requests by itself.
        screen.onRequestPermissionsResult(400, first.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        android.support.v7.app.AlertDialog dialog = awaitDialog();
        assertEquals("You need to turn on your location in order to use this feature.", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // OK on the dialog must start a new permission request, so the last request is no longer
        // the first one.
        assertNotSame(first, shadowOf(screen).getLastRequestedPermission());
        click(screen, R.id.takemeback);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gpsOffAsksForTheSettingsAndGpsOnContinues() {
        device(true, false, SCHOOL_LAT, SCHOOL_LNG);
        TurnOnLocationActivity screen = myAttendance();
        assertEquals("Turned Off", text(screen, R.id.title2));
        assertEquals("TURN ON LOCATION", text(screen, R.id.btn_turn_on));
        click(screen, R.id.btn_turn_on);
        // With GPS off, the button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        device(true, true, SCHOOL_LAT, SCHOOL_LNG);
        // The return from settings is simulated by switching GPS on and resuming the screen, which
        // must check again and update its labels.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertEquals("Turned On", text(screen, R.id.title2));
        assertEquals("GPS is active and your location is being tracked.", text(screen, R.id.message));
        click(screen, R.id.btn_turn_on);
        assertTrue(next(screen) instanceof SchoolLocationFinderActivity);
        // With GPS on, the same button moves on to the finder and closes this screen.
        assertTrue(screen.isFinishing());
    }

    static StaffCheckinCheckoutActivity checkinScreen() {
        TurnOnLocationActivity screen = myAttendance();
        click(screen, R.id.btn_turn_on);
        // The first next is the finder, and the finder in turn starts the check-in screen.
        StaffCheckinCheckoutActivity checkin = next(next(screen));
        // The loader hides once the check-in status request has ended.
        await(() -> checkin.findViewById(R.id.loader).getVisibility() == View.GONE);
        return checkin;
    }

    /**
     * Presses the main button, accepts the confirmation, waits for the request to end and returns
     * the message of the dialog the press raised.
     */
    static String press(StaffCheckinCheckoutActivity checkin) {
        click(checkin, R.id.checkin_checkout_btn);
        android.support.v7.app.AlertDialog dialog = awaitDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> checkin.findViewById(R.id.loader).getVisibility() == View.GONE);
        return message(dialog);
    }

    @Test
    public void checkInThenCheckOut() {
        // An offset of 0.001 degree of longitude at this latitude is about 98 m, which is near
        // enough to check in.
        device(true, true, SCHOOL_LAT, SCHOOL_LNG + 0.001);
        StaffCheckinCheckoutActivity checkin = checkinScreen();
        assertEquals(DateRoundOff.getTodayNepaliDate(), text(checkin, R.id.tv_nepali_date));
        // The time uses the 12-hour form with AM or PM, for example 09:05 AM.
        assertTrue(text(checkin, R.id.tv_current_time).matches("\\d\\d:\\d\\d [AP]M"));
        assertEquals("You have not checked in today", text(checkin, R.id.tv_status));
        assertEquals("CHECK IN", text(checkin, R.id.tv_check_in_checkout));
        assertTrue(press(checkin).startsWith("Checked in at "));
        assertTrue(text(checkin, R.id.tv_status).startsWith("Checked in at "));
        assertEquals("CHECK OUT", text(checkin, R.id.tv_check_in_checkout));
        assertTrue(press(checkin).startsWith("Checked out at "));
        // After check-out the action buttons are hidden and a caption for the day takes their
        // place.
        assertEquals(View.GONE, checkin.findViewById(R.id.layout_actions).getVisibility());
        assertEquals("You have checked out for today", text(checkin, R.id.tv_has_checkout_caption));
        int sent = StubServer.requests.size();
        click(checkin, R.id.img_refresh);
        // Refresh must send exactly one more request.
        await(() -> StubServer.requests.size() == sent + 1);
        click(checkin, R.id.img_settings);
        // The settings icon opens the alarm list.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(checkin).getNextStartedActivity().getAction());
        click(checkin, R.id.takemeback);
        assertTrue(checkin.isFinishing());
    }

    @Test
    public void aCheckInFarFromTheSchoolIsRefused() {
        device(true, true, SCHOOL_LAT + 0.05, SCHOOL_LNG);
        StaffCheckinCheckoutActivity checkin = checkinScreen();
        // An offset of 0.05 degree of latitude north is reported as 5560 m, which is refused, and
        // the status stays as it was.
        assertEquals("You are 5560 m away from the school. Check in at the school.", press(checkin));
        assertEquals("You have not checked in today", text(checkin, R.id.tv_status));
    }

    @Test
    public void theSchoolLocationUpdateMovesWhereCheckInIsTaken() {
        // Staff saves the school location at this distant point. The teacher's check-in at the
        // same point is then accepted, which shows that the saved location is the one check-in
        // measures from.
        device(true, true, SCHOOL_LAT + 0.05, SCHOOL_LNG);
        TurnOnLocationActivity screen = openFromLandingMenu("staff", "staff123", ManagementLandingActivity.MENU_SCHOOL_LOCATION);
        click(screen, R.id.btn_turn_on);
        UpdateSchoolLocationActivity update = next(screen);
        await(() -> text(update, R.id.tv_message).equals("The school's location is saved"));
        StaffCheckinCheckoutActivity checkin = checkinScreen();
        assertTrue(press(checkin).startsWith("Checked in at "));
    }
}
