/*
 * A home-list row that loads the child's attendance counts when setupviews is called, showing a
 * loading line and keeping the chart hidden until the answer arrives. On success it writes both
 * counts and scales the chart from zero to present plus absent, with present as its value. On
 * failure the chart stays hidden and the message is shown.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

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
import com.txusballesteros.widgets.FitChart;

/**
 * The child's present and absent days, the chart filled by the present share.
 */
public class NewParentAttendanceView extends BaseRecyclerView {
    @BindView(R.id.tv_attendance)
    TextView tv_attendance;
    @BindView(R.id.fitchart)
    FitChart fitchart;

    public NewParentAttendanceView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupviews(Activity a) {
        tv_attendance.setText("Loading attendance...");
        fitchart.setVisibility(View.GONE);
        ApiClient.getService(a).attendance().enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                int present = body.get("present").getAsInt(), absent = body.get("absent").getAsInt();
                tv_attendance.setText("Present: " + present + " days\nAbsent: " + absent + " days");
                fitchart.setMinValue(0);
                // With 18 present and 2 absent the range is 0 to 20 and the value 18, filling nine
                // tenths of the chart.
                fitchart.setMaxValue(present + absent);
                fitchart.setValue(present);
                fitchart.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message, int code) {
                tv_attendance.setText("Could not load the attendance: " + message);
            }
        });
    }
}
