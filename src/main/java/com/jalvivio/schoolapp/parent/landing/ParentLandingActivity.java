package com.jalvivio.schoolapp.parent.landing;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;

public class ParentLandingActivity extends BaseActivity {
    public static final int MENU_SWITCH_LANGUAGE = 1;

    @Override
    public int myLayout() {
        return R.layout.activity_landing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Parent", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SWITCH_LANGUAGE, 0, "Switch language");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SWITCH_LANGUAGE) {
            startActivity(new Intent(this, SwitchLanguageActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
