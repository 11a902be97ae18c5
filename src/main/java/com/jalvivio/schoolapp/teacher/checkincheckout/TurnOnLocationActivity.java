/*
 * Shows whether GPS is on and, once it is, sends the user on to a location screen chosen by the
 * "caller" intent extra. On creation it shows the turned-off state and requests location
 * permission; if permission is denied, a dialog's OK button asks again. onResume runs after
 * creation and each time the user returns from system settings; it re-reads the GPS provider and
 * switches the title, message, image and button label between the two states. The button's current
 * label decides what it does: the "off" label opens location settings, and otherwise it opens
 * either the school-location update screen or the school-location finder.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.updateschoollocation.UpdateSchoolLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class TurnOnLocationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.title2)
    TextView title_status;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.btn_turn_on)
    Button btn_turn_on;

    @BindView(R.id.img_location)
    ImageView img_location;

    /**
     * Filled from the "caller" extra; turnOnLocation compares it with the two codes below to
     * choose where CONTINUE leads.
     */
    String call_condition = "";

    /**
     * Codes a calling screen puts in the "caller" extra; they are public static so callers can use
     * the same values.
     */
    public static String teacher_my_attendance = "tma";
    public static String management_school_update = "msu";


    //Data that are changed based on the condition
    String title1 = "Location Access Is";
    String titlestatus1 = "Turned Off";
    String message1 = "To continue we need to access your current location.";
    String button1 = "TURN ON LOCATION";

    /**
     * Strings for the GPS-on state. button2 must differ from button1, because turnOnLocation tells
     * the two states apart only by the button's text.
     */
    String title2 = "Location Access Is";
    String titlestatus2 = "Turned On";
    String message2 = "GPS is active and your location is being tracked.";
    String button2 = "CONTINUE";


    @Override
    protected void activityCreated() {
        pageTitle("", false);
        call_condition = getIntent().getStringExtra("caller");
        // Starts in the off state; onResume follows right after creation and switches to the on
        // state if GPS is already enabled.
        setInActiveStrings();
        //need to check permission
        checkLocationPermission();
    }

    /**
     * Asks only when both fine and coarse location are denied; if either one is granted, nothing
     * happens.
     */
    public void checkLocationPermission() {
        //check if the location is permitted by user or not
        if ((ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // The answer comes back in onRequestPermissionsResult under request code 400.
            ActivityCompat.requestPermissions(getActivityContext(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    MY_PERMISSIONS_ACCESS_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_ACCESS_LOCATION: {
                // Only the first result, fine location, is checked. A grant does nothing further
                // here. An empty result array counts as a denial and opens the dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    //show a dialog asking for the permission again
                    askUserToTurnOnLocation();

                }
                break;
            }
        }
    }

    public void askUserToTurnOnLocation() {
        // OK runs the permission check again, so the user can go round request and dialog
        // repeatedly until permission is granted.
        new ClickableOkDialog("You need to turn on your location in order to use this feature.", getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                checkLocationPermission();
            }
        });
    }

    public void setInActiveStrings() {
        title.setText(title1);
        title_status.setText(titlestatus1);
        message.setText(message1);
        btn_turn_on.setText(button1);
        img_location.setImageResource(R.drawable.img_location_turned_off);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.holo_red_dark));
    }

    public void setActiveStrings() {
        title.setText(title2);
        title_status.setText(titlestatus2);
        message.setText(message2);
        btn_turn_on.setText(button2);
        img_location.setImageResource(R.drawable.img_location_turned_on);
        title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
    }

    @OnClick(R.id.btn_turn_on)
    public void turnOnLocation() {

        // The mode comes from the visible label: "TURN ON LOCATION" opens settings, while any
        // other label (in practice "CONTINUE") goes on to the next screen.
        if (btn_turn_on.getText().toString().equals(button1)) {
            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // When the user returns from settings, onResume fires and may switch the label to
            // CONTINUE.
            startActivity(myIntent);
        } else {
            // The management path leaves this activity on the back stack, while the teacher path
            // finishes it. Any other caller value makes CONTINUE do nothing.
            if (call_condition.equals(management_school_update)) {
                Intent intent = new Intent(getActivityContext(), UpdateSchoolLocationActivity.class);
                startActivity(intent);
            } else if (call_condition.equals(teacher_my_attendance)) {
                Intent intent = new Intent(getActivityContext(), SchoolLocationFinderActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @OnClick(R.id.takemeback)
    @Override
    public void goBack() {
        finish();
    }


    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int MY_PERMISSIONS_ACCESS_LOCATION = 400;

    @Override
    protected void onResume() {
        super.onResume();
        //if the gps is enabled customize the text
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; if only network location is enabled, the off state is
        // still shown.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {
            //if the gps is not enabled show the turned-off image, title, message and button text
            setInActiveStrings();
        } else {
            setActiveStrings();

        }

    }

    @Override
    public Activity getActivityContext() {
        // Supplies this activity wherever the code asks for an activity context, including
        // permission checks and dialogs.
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_turn_on_location;
    }


}
