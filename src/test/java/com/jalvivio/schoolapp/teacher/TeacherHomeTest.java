/*
 * Checks the teacher's landing screen: today's classes from the routine, today's class attendance
 * with its chart, and the notice list with the detail, image viewer and share it leads to.
 * StubServer's routine, attendance and notices collections are edited before sign-in. home waits
 * until the class and notice loaders hide and the attendance status is filled before any check.
 */
package com.jalvivio.schoolapp.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;
import com.jalvivio.schoolapp.teacher.attendance.ClassAttendanceActivity;
import com.jalvivio.schoolapp.teacher.routine.TeacherRoutineActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.txusballesteros.widgets.FitChart;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The qualifier gives every test in this class a screen 1000dp high.
 */
@Config(qualifiers = "h1000dp")
public class TeacherHomeTest extends AppTest {

    static Activity home() {
        Activity home = signIn("teacher", "teacher123");
        // Each part of the screen loads on its own, so all three conditions must hold before
        // anything is read.
        await(() -> home.findViewById(R.id.class_loader).getVisibility() == View.GONE && home.findViewById(R.id.notice_loader).getVisibility() == View.GONE
                && !text(home, R.id.tv_attendance_status).isEmpty());
        return home;
    }

    static void markToday(String student, boolean present) {
        // Records a presence or absence for the student under today's Nepali date, with present
        // written as a JSON boolean.
        StubServer.add("attendance", "{'student':'" + student + "','date':'" + DateRoundOff.getTodayNepaliDate() + "','present':" + present + "}");
    }

    static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void homeShowsTodaysClassesTakenAttendanceAndNotices() {
        // The first routine entry is removed and one is added for today's weekday, so exactly one
        // class shows for today. getDayOfWeek gives the enum name, for example MONDAY.
        StubServer.data.getAsJsonArray("routine").remove(0);
        StubServer.add("routine", "{'teacher':'teacher','day':'" + LocalDate.now().getDayOfWeek() + "','time':'11:00','classid':'5A','subject':'Science'}");
        for (String s : new String[]{"s1", "s2", "s3"}) markToday(s, true);
        markToday("s4", false);
        Activity home = home();
        assertEquals(1, list(home, R.id.recycler_today_class).getAdapter().getItemCount());
        assertEquals("Science", text(home, android.R.id.text1));
        // classid 5A appears after the time as "class 5 (A)".
        assertEquals("11:00, class 5 (A)", text(home, android.R.id.text2));
        assertEquals("Today's attendance is taken", text(home, R.id.tv_attendance_status));
        // Once today's attendance is taken, the take-attendance block is hidden and the attendance
        // summary is shown instead.
        assertEquals(View.GONE, home.findViewById(R.id.layout_take_attendance).getVisibility());
        // Three present out of four is 75%, and 0.75 of 360 degrees gives the 270-degree sweep.
        assertEquals("75%", text(home, R.id.tv_attendance_percent));
        assertEquals("3 present, 1 absent", text(home, R.id.tv_status));
        assertEquals("Total students: 4", text(home, R.id.tv_total_students));
        assertEquals(270f, ((FitChart) home.findViewById(R.id.fitchart)).getSweepAngle(), 0.01);
        assertEquals(2, list(home, R.id.recycler_notice).getAdapter().getItemCount());
        click(home, R.id.layout_attendance);
        assertTrue(next(home) instanceof ClassAttendanceActivity);
        click(home, R.id.tv_view_more);
        // The view-more link and the class block both open the routine.
        assertTrue(next(home) instanceof TeacherRoutineActivity);
        click(home, R.id.layout_today_class);
        assertTrue(next(home) instanceof TeacherRoutineActivity);
        list(home, R.id.recycler_notice).getChildAt(0).performClick();
        NoticeDetailActivity notice = next(home);
        assertEquals("Holiday", text(notice, R.id.tv_title));
        // The first notice has no picture, so its image view is hidden.
        assertEquals("Published on: 2083-08-28", text(notice, R.id.tv_posted_time));
        assertEquals(View.GONE, notice.findViewById(R.id.img_notice).getVisibility());
    }

    @Test
    public void attendanceNotTakenOffersTheButton() {
        Activity home = home();
        assertEquals("Today's attendance is not taken yet", text(home, R.id.tv_attendance_status));
        // When attendance is not taken, the summary block is hidden and the button opens class
        // attendance.
        assertEquals(View.GONE, home.findViewById(R.id.layout_attendance).getVisibility());
        click(home, R.id.btn_attendance);
        assertTrue(next(home) instanceof ClassAttendanceActivity);
    }

    @Test
    public void failedRequestsShowTheirErrorViews() {
        StubServer.data.remove("notices");
        StubServer.data.remove("routine");
        Activity home = home();
        // Each failed request shows its own error view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.notice_error).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.error_class_routine).getVisibility());
    }

    @Test
    public void anImageNoticeLoadsItsPictureOpensTheViewerAndShares() {
        Activity home = home();
        list(home, R.id.recycler_notice).getChildAt(1).performClick();
        NoticeDetailActivity notice = next(home);
        ImageView picture = notice.findViewById(R.id.img_notice);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // The picture must be both requested from the server's files path and set on the view
        // before the check passes.
        await(() -> StubServer.requests.contains("/files/notice1.png") && picture.getDrawable() != null);
        assertEquals("Sports week begins on Sunday. Students come in sports dress.", text(notice, R.id.tv_description));
        click(notice, R.id.img_notice);
        Intent viewer = shadowOf(notice).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the picture's full address in the "url" extra, and starting the
        // viewer checks that it opens with that intent.
        assertEquals("http://localhost:8089/files/notice1.png", viewer.getStringExtra("url"));
        assertNotNull(start(viewer));
        click(notice, R.id.img_share);
        // The share intent is wrapped in a chooser, so the inner intent is taken from
        // EXTRA_INTENT. It carries the notice's title as the subject and its description as the
        // text.
        Intent share = shadowOf(notice).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Sports week", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Sports week begins on Sunday. Students come in sports dress.", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
