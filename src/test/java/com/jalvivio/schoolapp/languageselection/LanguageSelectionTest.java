/*
 * Covers choosing a language from the launcher picker and from the landing's switch-language
 * screen. Picking English saves "english" and "y", closes the picker and opens login. A saved
 * "nepali" shows Nepali labels on the next launch. From the teacher landing, a pick restarts
 * TeacherLandingActivity in a new task that clears the old one, and the screen opened again shows
 * Nepali. The saved user type steers which landing the switch opens: "s" leads to management, and
 * an empty type leads to the parent landing.
 */
package com.jalvivio.schoolapp.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.login.LoginActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

import org.junit.Test;

public class LanguageSelectionTest extends AppTest {

    /**
     * The empty default lets a key that was never saved compare as "" instead of null.
     */
    static String pref(Activity screen, String key) {
        return SharedPrefsHelper.getSharedPreferences(screen, key, "");
    }

    @Test
    public void englishIsPickedAndLoginOpens() {
        Activity picker = launch();
        assertEquals("Switch Language", text(picker, R.id.selectlanguagetxt));
        assertEquals("Please choose your preferred language", text(picker, R.id.chosepreferredlanguage));
        click(picker, R.id.layout_english);
        assertEquals("english", pref(picker, SharedKeys.SelectedLanguage));
        assertEquals("y", pref(picker, SharedKeys.IsLanguageSelected));
        // Shows that the picker finishes itself after a pick instead of staying under the login
        // screen.
        assertTrue(picker.isFinishing());
        assertTrue(next(picker) instanceof LoginActivity);
    }

    @Test
    public void savedNepaliShowsNepaliLabels() {
        Activity picker = launch();
        click(picker, R.id.layout_nepali);
        assertEquals("nepali", pref(picker, SharedKeys.SelectedLanguage));
        // A fresh launch builds the picker again, reading the language saved by the pick above.
        Activity again = launch();
        assertEquals(NepaliLanguage.languageswitch, text(again, R.id.selectlanguagetxt));
        assertEquals(NepaliLanguage.chosePreferredLanguage, text(again, R.id.chosepreferredlanguage));
    }

    @Test
    public void switchLanguageOpensTheLandingOfTheTypeInAFreshTask() {
        // The teacher account signs in, then the landing's switch-language menu item opens this
        // screen.
        SwitchLanguageActivity english = openFromLandingMenu("teacher", "teacher123", TeacherLandingActivity.MENU_SWITCH_LANGUAGE);
        assertEquals("Choose Language", english.getSupportActionBar().getTitle());
        assertEquals("Switch Language", text(english, R.id.switchlanguagetxt));
        click(english, R.id.layout_nepali);
        assertEquals("nepali", pref(english, SharedKeys.SelectedLanguage));
        Intent restart = shadowOf(english).getNextStartedActivity();
        assertEquals(TeacherLandingActivity.class.getName(), restart.getComponent().getClassName());
        // The flags must match exactly: clear task plus new task, and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        // A new instance is built after the pick so it reads the freshly saved Nepali choice.
        SwitchLanguageActivity nepali = start(new Intent(english, SwitchLanguageActivity.class));
        assertEquals(NepaliLanguage.chooseLanguage, nepali.getSupportActionBar().getTitle());
        assertEquals(NepaliLanguage.chosePreferredLanguage, text(nepali, R.id.chosepreferredlanuagetxt));
    }

    @Test
    public void switchLanguageFollowsTheStoredUserType() {
        // Each pair is a stored user type and the landing class expected after a pick. The empty
        // type covers the fallback to the parent landing.
        for (String[] c : new String[][]{{"s", ManagementLandingActivity.class.getName()}, {"", ParentLandingActivity.class.getName()}}) {
            Activity picker = launch();
            // The type is written before the screen starts so that the switch screen's pick reads
            // it.
            SharedPrefsHelper.setSharedPreferences(picker, SharedKeys.CurrentUserType, c[0]);
            SwitchLanguageActivity screen = start(new Intent(picker, SwitchLanguageActivity.class));
            click(screen, R.id.layout_english);
            assertEquals(c[1], shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
