/*
 * Landing for staff users, whose options menu opens the ECA / Portfolio steps, the school-location
 * flow or the language switch. The menu ids are constants that onCreateOptionsMenu adds and
 * onOptionsItemSelected switches on, so a new entry needs both. Any other item falls through to
 * the superclass.
 */
package com.jalvivio.schoolapp.management.landing;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;

public class ManagementLandingActivity extends BaseActivity {
    public static final int MENU_SWITCH_LANGUAGE = 1, MENU_SCHOOL_LOCATION = 3, MENU_ECA = 4;

    @Override
    public int myLayout() {
        return R.layout.activity_landing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Management", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // All items share order 0, so they appear in the order added (ECA, location, language),
        // not by id.
        menu.add(0, MENU_ECA, 0, "ECA / Portfolio");
        menu.add(0, MENU_SCHOOL_LOCATION, 0, "School location");
        menu.add(0, MENU_SWITCH_LANGUAGE, 0, "Switch language");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SCHOOL_LOCATION:
                startActivity(new Intent(this, TurnOnLocationActivity.class).putExtra("caller", TurnOnLocationActivity.management_school_update));
                return true;
            case MENU_ECA:
                startActivity(new Intent(this, ECAProcessActivity.class));
                return true;
            case MENU_SWITCH_LANGUAGE:
                startActivity(new Intent(this, SwitchLanguageActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
