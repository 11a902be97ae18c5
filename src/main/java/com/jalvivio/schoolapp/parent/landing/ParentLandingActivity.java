package com.jalvivio.schoolapp.parent.landing;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.home.NewParentHomeFragment;

/**
 * The parent's home; its menu is the home's own (NewParentMenuFragment).
 */
public class ParentLandingActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_landing;
    }

    @Override
    protected void activityCreated() {
        // The home fragment brings its own toolbar.
        getSupportActionBar().hide();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new NewParentHomeFragment()).commit();
    }
}
