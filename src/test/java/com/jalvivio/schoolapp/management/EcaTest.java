/*
 * Walks the ECA marks flow that staff and teachers open from their landing menus. The first step
 * picks ECA or Portfolio with a tick. tv_next moves on to the titles step and records the choice
 * in the static examSaveObject. Back and the previous controls either return to the first step or
 * close the screen. The tests read the static fields directly, so they check state that outlives
 * any single view.
 */
package com.jalvivio.schoolapp.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;

import org.junit.Test;

public class EcaTest extends AppTest {

    /**
     * The caller's variable sets the screen type, and if the menu opens another class the cast
     * fails where the result is assigned. idle lets the screen finish its startup work before any
     * click.
     */
    static <T extends ECAProcessActivity> T eca(String user, String password, int entry) {
        T screen = openFromLandingMenu(user, password, entry);
        idle();
        return screen;
    }

    @Test
    public void staffPicksPortfolioAndKeepsItBackFromTheTitles() {
        ECAProcessActivity screen = eca("staff", "staff123", ManagementLandingActivity.MENU_ECA);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.eca_tick).getVisibility());
        // ECA is ticked when the screen opens, and picking Portfolio moves the single tick over.
        click(screen, R.id.layout_portfolio);
        assertEquals(View.GONE, screen.findViewById(R.id.eca_tick).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.portfolio_tick).getVisibility());
        click(screen, R.id.tv_next);
        assertEquals("Portfolio", ECAProcessActivity.examSaveObject.getExtra_type());
        assertEquals("Titles of Portfolio", text(screen, R.id.tv_extra_type));
        // Back from the titles step returns to the first step with Portfolio still chosen, so a
        // second next records Portfolio again.
        screen.onBackPressed();
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.eca_tick).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.portfolio_tick).getVisibility());
        click(screen, R.id.tv_next);
        assertEquals("Portfolio", ECAProcessActivity.examSaveObject.getExtra_type());
        click(screen, R.id.img_back1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void previousStepsBackAndGreysTheStepLabel() {
        ECAProcessActivity screen = eca("teacher", "teacher123", TeacherLandingActivity.MENU_ECA);
        click(screen, R.id.tv_next);
        assertEquals("ECA", ECAProcessActivity.examSaveObject.getExtra_type());
        screen.onBackPressed();
        idle();
        // The step label is black after the return from the titles step and turns grey once
        // tv_previous is pressed. tv_previous1 then closes the screen.
        assertEquals(ContextCompat.getColor(screen, R.color.black), ECAProcessActivity.tv_type_select_status.getCurrentTextColor());
        click(screen, R.id.tv_previous);
        assertEquals(ContextCompat.getColor(screen, android.R.color.darker_gray), ECAProcessActivity.tv_type_select_status.getCurrentTextColor());
        click(screen, R.id.tv_previous1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherTeacherRecordsTheTypeInTheTeachersScreen() {
        // teacher2's menu entry opens the teacher variant. Picking Portfolio and then ECA shows
        // that the last choice is the one recorded.
        TeacherECAProcessActivity screen = eca("teacher2", "teacher123", TeacherLandingActivity.MENU_ECA);
        click(screen, R.id.layout_portfolio);
        click(screen, R.id.layout_eca);
        click(screen, R.id.tv_next);
        assertEquals("ECA", TeacherECAProcessActivity.examSaveObject.getExtra_type());
        assertEquals("Titles of ECA", text(screen, R.id.tv_extra_type));
    }
}
