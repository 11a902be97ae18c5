/*
 * activityCreated titles the page, writes today's date and calls refresh. refresh stamps the
 * clock, shows the loader and hides the actions until the status answer sets the labels, image and
 * button. The button handler sends the device coordinates to the checkin call, whichever label it
 * shows, then refreshes on success so the screen follows the new status. Failures show in a dialog
 * or on the status line.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.content.Intent;
import android.location.Location;
import android.provider.AlarmClock;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.DeviceLocation;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's check-in and check-out of the signed-in staff; the server takes them only at the school.
 */
public class StaffCheckinCheckoutActivity extends BaseActivity {
    CardView outer_card, outer_card2, midcard, centercard, checkin_checkout_btn;
    ImageView img_status;
    TextView tv_check_in_checkout, tv_current_time, tv_nepali_date, tv_status, tv_checked_out_status, tv_label_checked_out, tv_has_checkout_caption;
    LinearLayout layout_actions, layout_top;
    AVLoadingIndicatorView loader;

    @Override
    public int myLayout() {
        return R.layout.activity_staff_checkin_checkout;
    }

    @Override
    protected void activityCreated() {
        pageTitle("My Attendance", false);
        tv_nepali_date.setText(DateRoundOff.getTodayNepaliDate());
        refresh();
    }

    /** Not checked in: the button checks in; checked in: it checks out; checked out: no button. */
    public void refresh() {
        // Locale.ENGLISH keeps the AM/PM marker in English; the time is set once per refresh, for
        // example "09:05 AM", and does not tick.
        tv_current_time.setText(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date()));
        loader.setVisibility(View.VISIBLE);
        layout_actions.setVisibility(View.GONE);
        ApiClient.getService(this).checkinStatus().enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                loader.setVisibility(View.GONE);
                String status = body.get("status").getAsString();
                // Only "none" and "out" are tested by name; any other status is shown as checked
                // in.
                boolean out = status.equals("out");
                // Any status other than "none" reads the "checkin" field, and "out" also reads
                // "checkout", so the answer must carry them then.
                tv_status.setText(status.equals("none") ? "You have not checked in today" : "Checked in at " + body.get("checkin").getAsString());
                img_status.setImageResource(status.equals("none") ? R.drawable.img_location_turned_off : R.drawable.img_location_turned_on);
                tv_check_in_checkout.setText(status.equals("none") ? "CHECK IN" : "CHECK OUT");
                // For "none" or checked in, the actions show; for "out" they stay hidden and the
                // checked-out label appears.
                layout_actions.setVisibility(out ? View.GONE : View.VISIBLE);
                tv_label_checked_out.setVisibility(out ? View.VISIBLE : View.GONE);
                tv_checked_out_status.setText(out ? body.get("checkout").getAsString() : "");
                tv_has_checkout_caption.setText(out ? "You have checked out for today" : "");
            }

            @Override
            public void onError(String message, int code) {
                // The actions stay hidden after a failed status request, so no check-in can be
                // attempted until a later refresh succeeds.
                loader.setVisibility(View.GONE);
                tv_status.setText(message);
            }
        });
    }

    public void checkin_checkout_btnProcess() {
        // A null location stops here with a dialog, and nothing is sent.
        Location location = DeviceLocation.get(this);
        if (location == null) {
            new OkDialog("Could not find your location", this);
            return;
        }
        ApiClient.getService(this).checkin(location.getLatitude(), location.getLongitude()).enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                new OkDialog(body.get("message").getAsString(), StaffCheckinCheckoutActivity.this);
                // Refreshing redraws from the new status; for example, "none" turning to checked
                // in changes the button to CHECK OUT.
                refresh();
            }

            @Override
            public void onError(String message, int code) {
                new OkDialog(message, StaffCheckinCheckoutActivity.this);
            }
        });
    }

    public void openAlarm() {
        startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS));
    }

    public void closeActivity() {
        finish();
    }
}
