/*
 * Shows the demo layout under the title Demo, with an up arrow that finishes the screen.
 */
package com.jalvivio.schoolapp.demo;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class DemoUserSelectionActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_demo_user_selection;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Demo", true);
    }
}
