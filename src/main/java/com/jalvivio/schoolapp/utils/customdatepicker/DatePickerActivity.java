/*
 * Lets the user pick a date and returns it to the caller on the done button. The month and day are
 * zero-padded through DateRoundOff.sendFormattedNumber.
 */
package com.jalvivio.schoolapp.utils.customdatepicker;

import android.content.Intent;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * Picks a date and hands it back under "date" as year-month-day; leaving it hands back nothing.
 */
public class DatePickerActivity extends BaseActivity {
    @BindView(R.id.date_picker)
    DatePicker date_picker;

    @Override
    public int myLayout() {
        return R.layout.activity_date_picker;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Select Date", true);
    }

    @OnClick(R.id.btn_done)
    public void done() {
        // DatePicker counts months from 0, hence the +1. Month index 0 and day 5 become "01" and
        // "05".
        String date = date_picker.getYear() + "-" + DateRoundOff.sendFormattedNumber(date_picker.getMonth() + 1) + "-" + DateRoundOff.sendFormattedNumber(date_picker.getDayOfMonth());
        // Leaving any other way never sets a result, so the caller gets RESULT_CANCELED with no
        // data.
        setResult(RESULT_OK, new Intent().putExtra("date", date));
        finish();
    }
}
