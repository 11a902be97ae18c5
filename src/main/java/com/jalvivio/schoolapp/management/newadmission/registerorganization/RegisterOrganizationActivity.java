/*
 * Shows the organization registration layout under its title, with an up arrow that finishes the
 * screen.
 */
package com.jalvivio.schoolapp.management.newadmission.registerorganization;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

public class RegisterOrganizationActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_register_organization;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Register Organization", true);
    }
}
