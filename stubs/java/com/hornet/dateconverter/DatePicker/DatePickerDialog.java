/*
 * Stand-in for the Nepali date picker of the hornet date converter, which no registry here serves:
 * a dialog of year, month and day pickers over the Bikram Sambat calendar, starting at today.
 */
package com.hornet.dateconverter.DatePicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.binodnme.dateconverter.converter.DateConverter;
import com.github.binodnme.dateconverter.utils.CalendarBS;
import com.github.binodnme.dateconverter.utils.DateBS;

import java.util.Date;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        /** monthOfYear counts from 0 (Baisakh). */
        void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private NumberPicker year, month, day;

    public static DatePickerDialog newInstance(OnDateSetListener listener) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DateBS today = DateConverter.convertADToBS(new Date());
        LinearLayout layout = new LinearLayout(getActivity());
        year = picker(layout, today.getYear() - 10, today.getYear() + 10, today.getYear());
        month = picker(layout, 1, 12, today.getMonth() + 1);
        day = picker(layout, 1, 32, today.getDay());
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day.setMaxValue(CalendarBS.getDaysInMonth(year.getValue(), month.getValue() - 1));
            }
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
        monthLength.onValueChange(month, 0, 0);
        return new AlertDialog.Builder(getActivity()).setView(layout)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDateSet(DatePickerDialog.this, year.getValue(), month.getValue() - 1, day.getValue());
                    }
                })
                .setNegativeButton("Cancel", null).create();
    }

    private NumberPicker picker(LinearLayout layout, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        layout.addView(picker);
        return picker;
    }
}
