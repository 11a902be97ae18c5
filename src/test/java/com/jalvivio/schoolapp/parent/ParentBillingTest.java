/*
 * Covers the parent's bills, bill detail and appointment screens, each opened by signing in and
 * picking an entry from the landing menu dialog. Loading is tracked through the loader view: a
 * test waits for it to hide, then checks either the list or the error view. Failures are made by
 * removing a collection from StubServer's data before the request and restoring it before a retry.
 * The date picker runs as its own activity, so the test hands its result back to the appointment
 * screen by hand.
 */
package com.jalvivio.schoolapp.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.JsonElement;
import com.jalvivio.schoolapp.AppTest;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBillingActivity;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class ParentBillingTest extends AppTest {

    /** Signs in as the parent and picks a menu entry: 0 bills, 1 appointment. */
    static <T extends Activity> T fromMenu(int entry) {
        Activity home = signIn("parent", "parent123");
        click(home, R.id.img_nav);
        // performItemClick takes a position and an id, and passing entry for both selects that row
        // of the menu list.
        awaitDialog().getListView().performItemClick(null, entry, entry);
        return next(home);
    }

    static ParentBillingActivity bills() {
        ParentBillingActivity bills = fromMenu(0);
        // The loader hides when the bills request ends, whether the request succeeded or failed.
        await(() -> bills.findViewById(R.id.loader).getVisibility() == View.GONE);
        return bills;
    }

    /**
     * Expects the error view to be showing. It then restores the removed collection and taps the
     * error view, which must reload the data and hide the error view again.
     */
    static void retry(Activity screen, String collection, JsonElement stored) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.error_view).getVisibility());
        StubServer.data.add(collection, stored);
        click(screen, R.id.error_view);
        await(() -> screen.findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.error_view).getVisibility());
    }

    @Test
    public void billsListThenBack() {
        ParentBillingActivity bills = bills();
        RecyclerView list = bills.findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bill no: B-101 (Shrawan)", text(bills, android.R.id.text1));
        // The list shows the amount with its fraction, 1499.9.
        assertEquals("Rs. 1499.9", text(bills, android.R.id.text2));
        click(bills, R.id.take_me_back);
        assertTrue(bills.isFinishing());
    }

    @Test
    public void billDetailShowsItemsMonthAndWholeTotal() {
        ParentBillingActivity bills = bills();
        ((RecyclerView) bills.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        ParentBillDetailActivity detail = next(bills);
        // This is checked before the loader hides, so the bill number does not wait for the detail
        // request.
        assertEquals("Bill no: B-101", text(detail, R.id.tv_bill_number));
        await(() -> detail.findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals("The issued bill is for the month of Shrawan", text(detail, R.id.tv_bill_month));
        // The detail total drops the fraction: 1499.9 in the list becomes 1499 here, cut down
        // rather than rounded up to 1500.
        assertEquals("Total: 1499/-", text(detail, R.id.tv_total));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("Tuition fee", text(detail, android.R.id.text1));
        click(detail, R.id.take_me_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void serverErrorsShowTheErrorViewAndATapRetries() {
        JsonElement stored = StubServer.data.remove("bills");
        ParentBillingActivity bills = bills();
        retry(bills, "bills", stored);
        assertEquals(2, ((RecyclerView) bills.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        ((RecyclerView) bills.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        // The collection is removed after the list has loaded but before the detail screen
        // requests it, so only the detail request fails.
        stored = StubServer.data.remove("bills");
        ParentBillDetailActivity detail = next(bills);
        await(() -> detail.findViewById(R.id.loader).getVisibility() == View.GONE);
        retry(detail, "bills", stored);
        // A total of 1200 belongs to the second bill, which shows that the retried detail loaded
        // the row that was tapped.
        assertEquals("Total: 1200/-", text(detail, R.id.tv_total));
    }

    static CreateParentAppointmentActivity appointment() {
        CreateParentAppointmentActivity screen = fromMenu(1);
        // Loading ends either quietly or with an AlertDialog carrying the no-teacher or error
        // message, so the wait stops on either outcome.
        await(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        return screen;
    }

    /** Opens the date picker and hands its result back, as the device does. */
    static void pickDate(CreateParentAppointmentActivity screen, boolean done) {
        click(screen, R.id.layout_date_picker);
        // The request is captured before next takes the picker, because receiveResult must get
        // this same intent to route the result back to the screen.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        DatePickerActivity picker = next(screen);
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(2026, 11, 25);
        // The date set above counts months from zero, so 2026, 11, 25 is December and shows as
        // 2026-12-25. Done sets that result, and back cancels, but in both cases the picker must
        // finish.
        if (done) click(picker, R.id.btn_done);
        else picker.onBackPressed();
        assertTrue(picker.isFinishing());
        // Robolectric does not return activity results on its own, so this passes the picker's
        // result code and data back the way the device would.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void appointmentShowsTheClassTeacherAndTakesDateAndTime() {
        CreateParentAppointmentActivity screen = appointment();
        assertEquals("Ram Thapa", text(screen, R.id.tv_class_teacher_name));
        pickDate(screen, true);
        assertEquals("2026-12-25", text(screen, R.id.et_select_date));
        click(screen, R.id.et_select_time);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Hour 9 and minute 5 show as "9:05": the minute is padded to two digits and the hour is
        // not.
        assertEquals("9:05", text(screen, R.id.et_select_time));
        click(screen, R.id.img_back2);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledDatePickerLeavesTheField() {
        CreateParentAppointmentActivity screen = appointment();
        pickDate(screen, false);
        // After a cancelled pick the date field stays empty.
        assertEquals("", text(screen, R.id.et_select_date));
    }

    @Test
    public void noClassTeacherClosesTheScreenAfterOk() {
        // Moving the first student to class 6 leaves the child with no class teacher in the data.
        StubServer.data.getAsJsonArray("students").get(0).getAsJsonObject().addProperty("classid", "6");
        CreateParentAppointmentActivity screen = appointment();
        android.support.v7.app.AlertDialog dialog = awaitDialog();
        assertEquals("No class teacher found for your child", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Pressing OK on that message closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedRequestShowsItsDialogAndKeepsTheScreen() {
        // Without the students collection the request fails. Unlike the no-teacher case, OK here
        // leaves the screen open.
        StubServer.data.remove("students");
        CreateParentAppointmentActivity screen = appointment();
        android.support.v7.app.AlertDialog dialog = awaitDialog();
        assertTrue(message(dialog).startsWith("Server error"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(screen.isFinishing());
    }
}
