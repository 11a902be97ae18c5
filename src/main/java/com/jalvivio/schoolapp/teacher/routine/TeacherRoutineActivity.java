/*
 * Routine screen that only sets its layout and page title, passing true to pageTitle.
 */
package com.jalvivio.schoolapp.teacher.routine;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class TeacherRoutineActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_routine;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Routine", true);
    }
}
