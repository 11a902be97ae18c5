/*
 * Shows a form where a teacher creates a new homework entry for one class and subject, or edits an
 * existing one, and sends the entered deadline and detail to a HomeworkCreatePresenter.
 * activityCreated builds the presenter and then fills the views from the fragment arguments. The
 * "condition" argument chooses "new" or "edit", "object" gives the class and subject, and in edit
 * mode "object_save" prefills the fields. createHomework shows a progress dialog and calls one of
 * two presenter overloads. The presenter answers through onHomeworkCreateError or
 * onHomeworkCreateSuccess, and both dismiss that dialog.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;

public class HomeworkCreateFragment extends BaseFragment implements HomeworkCreateContractor.View {

    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_hw_detail)
    EditText et_hw_detail;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_create)
    TextView tv_create;

    @BindView(R.id.label_deadline)
    TextView label_deadline;
    @BindView(R.id.label_homework_detail)
    TextView label_homework_detail;
    @BindView(R.id.tv_previous)
    TextView tv_previous;


    /**
     * Set only by the "edit" branch of setupViews; the update path of createHomework passes it to
     * the presenter along with obj.
     */
    HomeworkSavedObject homeworkSavedObject;
    ClassSubjectObject obj;
    /**
     * Read from the arguments in setupViews; until then it is empty. createHomework sends any
     * value other than "new" down the update path.
     */
    String condition = "";
    HomeworkCreatePresenter presenter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_homework_create;
    }

    @Override
    public void activityCreated() {

        // The presenter gets the application context, and this fragment as the view that receives
        // its callbacks.
        presenter = new HomeworkCreatePresenter(this, getActivity().getApplicationContext());

        setupViews();

    }


    private void setupViews() {

        // The labels switch to Nepali only when the stored language equals "nepali"; otherwise
        // they keep the layout's text.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

            label_deadline.setText(NepaliLanguage.deadlineForHomework);
            label_homework_detail.setText(NepaliLanguage.homeworkDetails);
            tv_previous.setText(NepaliLanguage.previous);
            tv_create.setText(NepaliLanguage.createHomework);
        }

        Bundle bundle = getArguments();
        condition = bundle.getString("condition");

        obj = (ClassSubjectObject) bundle.getSerializable("object");

        tv_subjectname.setText(obj.getSubjectname());
        if (obj.getSectionname() != null) {
            // The section is appended in parentheses only when present, e.g. class "5" with
            // section "A" shows "5 (A)".
            tv_class.setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        } else {
            tv_class.setText(obj.getClassname());
        }

        // The button text is set again here so it matches the mode, "Create" for new and "Update"
        // for edit, in either language.
        switch (condition) {
            case "new":


                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {


                    tv_create.setText(NepaliLanguage.createHomework);
                } else {
                    tv_create.setText("Create Homework");

                }
                break;
            case "edit":


                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {


                    tv_create.setText(NepaliLanguage.updateHomework);


                } else {
                    tv_create.setText("Update Homework");

                }
                // Edit mode expects a second serializable argument. Its date and detail prefill
                // the fields, so an update resends the existing values unless the user changes
                // them.
                homeworkSavedObject = (HomeworkSavedObject) bundle.getSerializable("object_save");

                et_select_date.setText(homeworkSavedObject.getHomeworksubmissiondate());
                et_hw_detail.setText(homeworkSavedObject.getHomeworkdetail());


                break;
        }

    }


    @OnClick(R.id.et_select_date)
    public void openDatePicker() {

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

                        // The picker's month is zero-based, hence the +1; month index 0 becomes 1
                        // before DateRoundOff.sendFormattedNumber formats it. The text is built as
                        // year-month-day.
                        et_select_date.setText(year + "-" + DateRoundOff.sendFormattedNumber(monthOfYear + 1) + "-" + DateRoundOff.sendFormattedNumber(dayOfMonth));

                    }
                }
        );
        dpd.show(getFragmentManager(), "dpd");

    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Pops the fragment back stack of the host activity, returning to the previous step in the
        // same screen.
        getActivity().getSupportFragmentManager().popBackStack();
    }


    @OnClick(R.id.tv_create)
    public void createHomework() {

        if (condition.equals("new")) {
            // The progress dialog stays up until one of the two presenter callbacks dismisses it.
            CustomProgressDialog.showDialog("Please Wait..", "Creating Homework", getActivityContext());

            // Passes an empty string as the fourth argument and today's date from
            // DateRoundOff.getTodayNepaliDate as the last.
            presenter.createHomework(obj, et_select_date.getText().toString(), et_hw_detail.getText().toString(), "", DateRoundOff.getTodayNepaliDate());

        } else {
            CustomProgressDialog.showDialog("Please Wait..", "Updating Homework", getActivityContext());


            // This overload also takes the saved homework, which is only set in edit mode.
            presenter.createHomework(obj, homeworkSavedObject, et_select_date.getText().toString(), et_hw_detail.getText().toString(), "", DateRoundOff.getTodayNepaliDate());

        }


    }

    @Override
    public void onHomeworkCreateError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());

    }

    @Override
    public void onHomeworkCreateSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // Finishing the host activity after OK leaves the whole create flow, not just this
                // fragment.
                getActivityContext().finish();

            }
        });

    }
}
