/*
 * On opening, reads the device location once from DeviceLocation and posts its latitude and
 * longitude to school/location. One text view shows progress, then the server's message or the
 * error. With no location it says so and sends nothing. There is no retry, so reopening the screen
 * is the way to try again.
 */
package com.jalvivio.schoolapp.management.updateschoollocation;

import android.location.Location;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.utils.DeviceLocation;

/**
 * Saves where the device is as the school's location.
 */
public class UpdateSchoolLocationActivity extends BaseActivity {
    @BindView(R.id.tv_message)
    TextView tv_message;

    @Override
    public int myLayout() {
        return R.layout.activity_update_school_location;
    }

    @Override
    protected void activityCreated() {
        pageTitle("School Location", true);
        Location location = DeviceLocation.get(this);
        if (location == null) {
            tv_message.setText("Could not find your location");
            return;
        }
        tv_message.setText("Saving the school's location...");
        ApiClient.getService(this).saveSchoolLocation(location.getLatitude(), location.getLongitude()).enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                // A successful answer must carry a "message" field, and that server text is what
                // the user sees.
                tv_message.setText(body.get("message").getAsString());
            }

            @Override
            public void onError(String message, int code) {
                tv_message.setText(message);
            }
        });
    }
}
