/*
 * Checks the parent's landing screen after sign-in: the greeting, today's Nepali date, the notices
 * pager and its dots, the event, attendance and homework rows, and the menu. The rows are filled
 * by requests made when the screen opens. So records dated today are added to StubServer before
 * sign-in, and each test waits until the rows stop showing their loading text.
 */
package com.jalvivio.schoolapp.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.txusballesteros.widgets.FitChart;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The qualifier gives every test in this class a screen 1000dp high.
 */
@Config(qualifiers = "h1000dp")
public class ParentHomeTest extends AppTest {

    @Test
    public void homeShowsGreetingNoticesDayAttendanceAndHomework() {
        // Records carry the same Nepali date the screen shows, so they count as today's.
        String today = DateRoundOff.getTodayNepaliDate();
        StubServer.add("events", "{'date':'" + today + "','title':'Sports day'}");
        StubServer.add("homework", "{'classid':'5A','subject':'Science','detail':'Read chapter 3','date':'" + today + "'}");
        // Homework for class 6 is added as well, so the row can be seen to show only the child's
        // class.
        StubServer.add("homework", "{'classid':'6','subject':'Nepali','detail':'Not for this child','date':'" + today + "'}");
        Activity home = signIn("parent", "parent123");
        // Each row reads "Loading" until its own request ends, so all three must be past that
        // before anything is read.
        await(() -> !text(home, R.id.tv_homework).startsWith("Loading") && !text(home, R.id.tv_attendance).startsWith("Loading")
                && !text(home, R.id.tv_events).startsWith("Loading"));
        assertEquals("Hello, Sita Sharma", text(home, R.id.tv_greeting));
        assertEquals("NOTICES", text(home, R.id.tv_title));
        assertEquals(today, text(home, R.id.tv_nepali_date));
        assertEquals("Sports day", text(home, R.id.tv_events));
        assertEquals("Present: 8 days\nAbsent: 2 days", text(home, R.id.tv_attendance));
        // Eight present days out of ten is 8/10 of 360 degrees, which is 288.
        assertEquals(288f, ((FitChart) home.findViewById(R.id.fitchart)).getSweepAngle(), 0.01);
        assertEquals("Science: Read chapter 3", text(home, R.id.tv_homework));
    }

    @Test
    public void noticePagerHasThreePagesAndTheDotsFollowIt() {
        Activity home = signIn("parent", "parent123");
        ViewPager pager = home.findViewById(R.id.viewpager);
        CircleIndicator dots = home.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        pager.setCurrentItem(2);
        idle();
        int selected = ContextCompat.getColor(home, R.color.colorPrimary);
        // The dot for page 2 takes colorPrimary, and the first dot no longer has it.
        assertEquals(selected, ((ColorDrawable) dots.getChildAt(2).getBackground()).getColor());
        assertTrue(selected != ((ColorDrawable) dots.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void menuOpensSwitchLanguage() {
        Activity home = signIn("parent", "parent123");
        click(home, R.id.img_nav);
        // Menu entry 2 is the language switch.
        awaitDialog().getListView().performItemClick(null, 2, 2);
        assertTrue(next(home) instanceof SwitchLanguageActivity);
    }

    @Test
    public void aFailedRowSaysSo() {
        StubServer.data.remove("attendance");
        Activity home = signIn("parent", "parent123");
        await(() -> !text(home, R.id.tv_attendance).startsWith("Loading"));
        assertTrue(text(home, R.id.tv_attendance).startsWith("Could not load the attendance"));
        // When attendance fails, its row shows the error text and the chart is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.fitchart).getVisibility());
    }
}
