/*
 * Robolectric tests of the teacher's Homework screen, run against the stub server on port 8089.
 * Each test goes through homework(), which signs in, opens Homework from the landing menu and
 * waits for the first load. The tests then drive the list, the date filter, the tabs,
 * pull-to-refresh, the error view, and the create/update form reached through form(). givenToday
 * seeds a record into StubServer.data and must run before homework(), because the list is fetched
 * when the screen opens. Outcomes are checked on the screen and also in StubServer.data and
 * StubServer.requests, which hold what the app actually sent and saved.
 */
package com.jalvivio.schoolapp.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer.UploadedFilesImageViewerActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class TeacherHomeworkTest extends AppTest {
    /**
     * Computed once when the class loads. Tests compare both the screen text and the saved records
     * against it, and givenToday stamps its seeded record with it.
     */
    static final String TODAY = DateRoundOff.getTodayNepaliDate();

    static void givenToday(String classid, String subject) {
        // Adds a record with id 3 for user "teacher", dated TODAY, with deadline 2083-12-10. Its
        // two file URLs point at the stub server's /files/ path, which answers from files on disk.
        StubServer.add("homework", "{'id':'3','classid':'" + classid + "','subject':'" + subject + "','detail':'Solve page 12','date':'" + TODAY
                + "','deadline':'2083-12-10','teacher':'teacher','files':['http://localhost:8089/files/page1.png','http://localhost:8089/files/page2.png']}");
    }

    /** Signs in as a teacher and opens Homework from the landing's menu. */
    static TeacherHomeworkFragment homework() {
        TeacherLandingActivity landing = signIn("teacher", "teacher123");
        shadowOf(landing).clickMenuItem(TeacherLandingActivity.MENU_HOMEWORK);
        idle();
        TeacherHomeworkFragment fragment = (TeacherHomeworkFragment) landing.getSupportFragmentManager().findFragmentById(R.id.container);
        // The loader is hidden after a failed load as well as a successful one, so the error test
        // can also use this helper.
        await(() -> fragment.getView().findViewById(R.id.loader).getVisibility() == View.GONE);
        return fragment;
    }

    static RecyclerView list(View root) {
        return root.findViewById(R.id.recyclerview);
    }

    /** The year, month and day pickers of the date dialog, in that order. */
    static void numberPickers(View view, List<NumberPicker> found) {
        // Walks the tree depth-first in child order. The stub date dialog adds its year, month and
        // day pickers to one layout in that order, so found keeps that order.
        if (view instanceof NumberPicker) found.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) numberPickers(((ViewGroup) view).getChildAt(i), found);
        }
    }

    static void pickDate(FragmentActivity screen, int year, int month, int day) {
        // Lets the pending fragment transaction that shows the picker run; otherwise
        // findFragmentByTag("dpd") finds nothing.
        idle();
        DatePickerDialog picker = (DatePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("dpd");
        List<NumberPicker> pickers = new ArrayList<>();
        numberPickers(picker.getDialog().getWindow().getDecorView(), pickers);
        // Values are set as displayed. The stub's month picker runs 1 to 12 and passes month - 1
        // to the listener, so month 8 comes back on screen as "08".
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        ((android.support.v7.app.AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date listener's work, such as the reload or field update, before the caller
        // asserts.
        idle();
    }

    @Test
    public void todaysHomeworkOpensTheCheckerAndItsFiles() {
        givenToday("5A", "Mathematics");
        TeacherHomeworkFragment fragment = homework();
        View root = fragment.getView();
        assertEquals(TODAY, ((TextView) root.findViewById(R.id.tv_selected_date)).getText().toString());
        assertEquals(1, list(root).getAdapter().getItemCount());
        // The app builds this text from classname and sectionname, which the stub server's
        // withClass adds for classid 5A.
        assertEquals("Mathematics, class 5 (A)", ((TextView) root.findViewById(android.R.id.text1)).getText().toString());
        list(root).getChildAt(0).performClick();
        CheckHomeworkActivity checker = next(fragment.getActivity());
        assertTrue(text(checker, R.id.tv_homework).contains("Given on " + TODAY));
        // Clicking child 1 opens the viewer at index 1. The counter shows position + 1 over the
        // file count, so "2/2" here and "1/2" after setCurrentItem(0).
        list(checker.getWindow().getDecorView()).getChildAt(1).performClick();
        UploadedFilesImageViewerActivity viewer = next(checker);
        assertEquals("2/2", text(viewer, R.id.tv_counter));
        assertEquals(1, ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.viewpager)).getCurrentItem());
        ((android.support.v4.view.ViewPager) viewer.findViewById(R.id.viewpager)).setCurrentItem(0);
        assertEquals("1/2", text(viewer, R.id.tv_counter));
        click(viewer, R.id.takemeback);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void tabsSwapColoursOnSelect() {
        View root = homework().getView();
        TabLayout tabs = root.findViewById(R.id.tabs_homework_switch);
        tabs.getTabAt(1).select();
        // Resolved colour ints are compared, because CardView and TextView report ints rather than
        // resource ids.
        int active = ContextCompat.getColor(root.getContext(), R.color.active_color), bg = ContextCompat.getColor(root.getContext(), R.color.bg_color);
        assertEquals(active, ((CardView) tabs.getTabAt(1).getCustomView().findViewById(R.id.card_bg)).getCardBackgroundColor().getDefaultColor());
        assertEquals(bg, ((CardView) tabs.getTabAt(0).getCustomView().findViewById(R.id.card_bg)).getCardBackgroundColor().getDefaultColor());
        assertEquals(ContextCompat.getColor(root.getContext(), R.color.black), ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void pullToRefreshKeepsTheListVisible() throws Exception {
        View root = homework().getView();
        SwipeRefreshLayout swiper = root.findViewById(R.id.swiper);
        // setRefreshing(true) does not call the listener, and SwipeRefreshLayout has no public way
        // to fire it. Reading the private field and calling onRefresh directly imitates a user's
        // swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Taken before the refresh so that the check below proves exactly one new request was
        // sent.
        int sent = StubServer.requests.size();
        swiper.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swiper)).onRefresh();
        // While refreshing, the list stays on screen and the full-screen loader stays hidden; only
        // the swipe spinner shows.
        assertEquals(View.VISIBLE, list(root).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.loader).getVisibility());
        await(() -> !swiper.isRefreshing());
        assertEquals(sent + 1, StubServer.requests.size());
    }

    @Test
    public void aServerErrorShowsTheErrorViewAndRetryReloads() {
        // With the collection removed, getAsJsonArray returns null. The stub server's lookup then
        // throws a NullPointerException, which its handler answers with status 500. The removed
        // array is kept so it can be restored.
        JsonElement stored = StubServer.data.remove("homework");
        TeacherHomeworkFragment fragment = homework();
        View error = fragment.getView().findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Restored before the retry so that the reload succeeds and the error view can go away.
        StubServer.data.add("homework", stored);
        TextView retry = ((com.jalvivio.schoolapp.utils.customviews.CustomErrorView) error).retry;
        assertEquals("RETRY", retry.getText().toString());
        retry.performClick();
        await(() -> list(fragment.getView()).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aNewDateReloadsTheList() {
        TeacherHomeworkFragment fragment = homework();
        // givenToday is not called here, so the test expects the stored data to hold no homework
        // of this teacher dated today.
        assertEquals(0, list(fragment.getView()).getAdapter().getItemCount());
        click(fragment.getActivity(), R.id.date_filter);
        pickDate(fragment.getActivity(), 2083, 8, 20);
        assertEquals("2083-08-20", text(fragment.getActivity(), R.id.tv_selected_date));
        // Expects the stored data to hold exactly one record of this teacher dated 2083-08-20.
        await(() -> list(fragment.getView()).getAdapter().getItemCount() == 1);
        click(fragment.getActivity(), R.id.tv_create_homework);
        assertTrue(next(fragment.getActivity()) instanceof CreateHomeworkActivity);
    }

    /** From the homework screen's create button to the form for the entry of the class step. */
    static CreateHomeworkActivity form(int entry) {
        TeacherHomeworkFragment fragment = homework();
        click(fragment.getActivity(), R.id.tv_create_homework);
        CreateHomeworkActivity create = next(fragment.getActivity());
        // Waits for the class step to list two rows, one per subject of the teacher in the stub
        // data. In these tests entry 0 is Mathematics for 5A and entry 1 is Science for class 6.
        await(() -> list(create.getWindow().getDecorView()).getChildCount() == 2);
        list(create.getWindow().getDecorView()).getChildAt(entry).performClick();
        idle();
        return create;
    }

    @Test
    public void newHomeworkIsCreatedWithAnUnusedIdAndTheScreenCloses() {
        givenToday("5A", "Mathematics");
        // Science for class 6 has nothing given today, so the form opens in create mode.
        CreateHomeworkActivity create = form(1);
        assertEquals("Science", text(create, R.id.tv_subjectname));
        assertEquals("6", text(create, R.id.tv_class));
        assertEquals("Create Homework", text(create, R.id.tv_create));
        click(create, R.id.et_select_date);
        pickDate(create, 2083, 12, 5);
        assertEquals("2083-12-05", text(create, R.id.et_select_date));
        ((TextView) create.findViewById(R.id.et_hw_detail)).setText("Draw a plant cell");
        click(create, R.id.tv_create);
        android.support.v7.app.AlertDialog done = awaitDialog();
        assertEquals("Homework created", message(done));
        // The progress dialog must already be dismissed when the result dialog shows.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(create.isFinishing());
        Set<String> ids = new HashSet<>();
        for (JsonElement hw : StubServer.data.getAsJsonArray("homework")) ids.add(hw.getAsJsonObject().get("id").getAsString());
        // The stub server gives a new record the highest id + 1, so with the seeded id 3 the new
        // id is at least 4. Three distinct ids means no id was reused, and index 2 is the newly
        // appended record.
        assertEquals(3, ids.size());
        JsonObject saved = StubServer.data.getAsJsonArray("homework").get(2).getAsJsonObject();
        assertEquals("Draw a plant cell", saved.get("detail").getAsString());
        // The saved date is the list screen's selected date (TODAY), not the picked deadline.
        assertEquals(TODAY, saved.get("date").getAsString());
    }

    @Test
    public void editFillsTheFormAndUpdates() {
        givenToday("5A", "Mathematics");
        // The seeded record is Mathematics for 5A, dated today. The stub server attaches it to
        // entry 0 as "saved", so the form opens in update mode filled with its deadline and
        // detail.
        CreateHomeworkActivity create = form(0);
        assertEquals("Update Homework", text(create, R.id.tv_create));
        assertEquals("2083-12-10", text(create, R.id.et_select_date));
        assertEquals("Solve page 12", text(create, R.id.et_hw_detail));
        ((TextView) create.findViewById(R.id.et_hw_detail)).setText("Solve page 13");
        click(create, R.id.tv_create);
        assertEquals("Homework updated", message(awaitDialog()));
        // An update edits the record in place: the count stays 2, and index 1, the seeded record,
        // carries the new detail.
        assertEquals(2, StubServer.data.getAsJsonArray("homework").size());
        assertEquals("Solve page 13", StubServer.data.getAsJsonArray("homework").get(1).getAsJsonObject().get("detail").getAsString());
    }

    @Test
    public void aServerErrorKeepsTheFormAndPreviousStepsBack() {
        // No deadline is picked. The stub server checks the deadline before the detail, so it
        // answers 400 with the deadline message.
        CreateHomeworkActivity create = form(1);
        ((TextView) create.findViewById(R.id.et_hw_detail)).setText("Draw a plant cell");
        click(create, R.id.tv_create);
        android.support.v7.app.AlertDialog error = awaitDialog();
        assertEquals("Please select the deadline", message(error));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(create.isFinishing());
        assertEquals("Draw a plant cell", text(create, R.id.et_hw_detail));
        click(create, R.id.tv_previous);
        // Going back to the previous step is expected to leave no fragment in the form's
        // container.
        assertTrue(create.getSupportFragmentManager().findFragmentById(R.id.container) == null);
    }
}
