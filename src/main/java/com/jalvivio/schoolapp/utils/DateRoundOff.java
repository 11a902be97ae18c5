package com.jalvivio.schoolapp.utils;

import com.github.binodnme.dateconverter.converter.DateConverter;
import com.github.binodnme.dateconverter.utils.DateBS;

import java.util.Date;

public class DateRoundOff {

    /**
     * Today in Bikram Sambat as year-month-day, month and day with two digits.
     */
    public static String getTodayNepaliDate() {
        DateBS today = DateConverter.convertADToBS(new Date());
        // The converter counts months from 0 (Baisakh).
        return today.getYear() + "-" + sendFormattedNumber(today.getMonth() + 1) + "-" + sendFormattedNumber(today.getDay());
    }

    public static String sendFormattedNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
