/*
 * A row holder that fills in today's dates at once and the day's events once the server answers.
 * setupview shows a loading line and asks parent/events for the same Nepali date string it
 * displays. The answer replaces that line with the event titles, a fallback line when there are
 * none, or the error message.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's date in both calendars and the day's events.
 */
public class DayDetailView extends BaseRecyclerView {
    @BindView(R.id.tv_nepali_date)
    TextView tv_nepali_date;
    @BindView(R.id.tv_english_date)
    TextView tv_english_date;
    @BindView(R.id.tv_events)
    TextView tv_events;

    public DayDetailView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupview(Activity a) {
        String today = DateRoundOff.getTodayNepaliDate();
        tv_nepali_date.setText(today);
        // Locale.ENGLISH keeps the day and month names in English whatever the device language.
        // The result is the full day name, then the day, the full month name and a four-digit
        // year.
        tv_english_date.setText(new SimpleDateFormat("EEEE, d MMMM yyyy", Locale.ENGLISH).format(new Date()));
        tv_events.setText("Loading events...");
        ApiClient.getService(a).events(today).enqueue(new ApiCallback<ListResponse<JsonObject>>() {
            @Override
            public void onSuccess(ListResponse<JsonObject> body) {
                StringBuilder events = new StringBuilder();
                for (JsonObject event : body.data) {
                    // A newline goes before every title except the first, so the text has no
                    // leading or trailing blank line.
                    events.append(events.length() > 0 ? "\n" : "").append(event.get("title").getAsString());
                }
                tv_events.setText(events.length() > 0 ? events : "No events today");
            }

            @Override
            public void onError(String message, int code) {
                tv_events.setText("Could not load the events: " + message);
            }
        });
    }
}
