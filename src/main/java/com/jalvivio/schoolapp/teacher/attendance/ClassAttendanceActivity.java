/*
 * Screen for a class's attendance; it sets its layout and titles the page, passing true to
 * pageTitle.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class ClassAttendanceActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_class_attendance;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Class Attendance", true);
    }
}
