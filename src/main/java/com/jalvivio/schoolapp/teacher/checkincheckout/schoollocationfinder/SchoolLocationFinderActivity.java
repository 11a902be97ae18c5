/*
 * Titles itself, then immediately starts the check-in screen and finishes, so going back from
 * check-in skips this screen.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder;

import android.content.Intent;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.StaffCheckinCheckoutActivity;

/**
 * The step from turning on the location to checking in.
 */
public class SchoolLocationFinderActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_school_location_finder;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Finding School Location", false);
        startActivity(new Intent(this, StaffCheckinCheckoutActivity.class));
        finish();
    }
}
