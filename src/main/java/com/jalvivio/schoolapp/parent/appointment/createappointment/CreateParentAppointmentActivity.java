/*
 * Lets a parent choose a date and time for an appointment with the child's class teacher. On
 * creation the screen builds the presenter and asks it for the class teacher while a blocking
 * progress dialog is shown; each of the three presenter callbacks dismisses that dialog. The date
 * comes back from a separate picker activity through onActivityResult under request code 100. The
 * time is picked in a TimePickerDialog and written straight into the time field.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class CreateParentAppointmentActivity extends BaseActivity implements CreateParentAppointmentContractor.View {

    /**
     * Created in activityCreated, so it is null until then; requestClassTeacher depends on that
     * order.
     */
    CreateParentAppontmentPresenter presenter;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_select_time)
    EditText et_select_time;

    @BindView(R.id.tv_class_teacher_name)
    TextView tv_class_teacher_name;
    @BindView(R.id.img_class_teacher)
    CircleImageView img_class_teacher;


    @Override
    protected void activityCreated() {
        pageTitle("Appointment", false);
        // The presenter gets the application context rather than the activity. It must exist
        // before requestClassTeacher on the next line calls into it.
        presenter = new CreateParentAppontmentPresenter(this, getActivityContext().getApplicationContext());

        requestClassTeacher();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_parent_appointment;
    }

    //request data
    public void requestClassTeacher() {
        // Stays up until onClassTeacherResponse, onClassTeacherError or onNoClassTeacherFound
        // dismisses it.
        CustomProgressDialog.showDialog("Please Wait..", "Searching class teacher", getActivityContext());
        presenter.requestClassTeacher();
    }

    //opens the calendar date picker
    @OnClick({R.id.layout_date_picker, R.id.et_select_date})
    public void openDatePicker() {
        // Request code 100 is the value onActivityResult checks for before reading the chosen
        // date.
        getActivityContext().startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }

    //opens the time picker dialog
    @OnClick({R.id.layout_time_picker, R.id.et_select_time})
    public void openTimePicker() {

        // The dialog opens at the current hour and minute.
        final Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog picker = new TimePickerDialog(getActivityContext(),
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                        // The dialog shows 12-hour mode, but sHour arrives as 0 to 23. So 2:30 PM
                        // writes "14:" followed by the minute as DateRoundOff formats it.
                        et_select_time.setText(sHour + ":" + DateRoundOff.sendFormattedNumber(sMinute));
                    }
                }, hour, minute, false);
        picker.setTitle("Select Appointment Time");
        picker.show();

    }


    @Override
    @OnClick(R.id.img_back2)
    public void goBack() {
        finish();
    }


    /// request data response
    TeacherListingObject classTeacherObject;

    @Override
    public void onClassTeacherResponse(TeacherListingObject obj) {
        CustomProgressDialog.dismissDialog();
        this.classTeacherObject = obj;
        // Shows first and last name joined by a single space.
        tv_class_teacher_name.setText(classTeacherObject.getFirstname() + " " + classTeacherObject.getLastname());
    }

    @Override
    public void onClassTeacherError(String error) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(error, getActivityContext());
    }

    @Override
    public void onNoClassTeacherFound(String error) {
        CustomProgressDialog.dismissDialog();
        // Pressing OK closes the screen, since no teacher was found to book with.
        new ClickableOkDialog(error, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or any other request code leaves the date field unchanged. On
        // RESULT_OK, data is read without a null check.
        if (resultCode == RESULT_OK && requestCode == 100) {
            et_select_date.setText(data.getStringExtra("date"));
        }
    }


}
