/*
 * Base for every screen, with helpers over the support action bar and over string preferences. The
 * up arrow is routed through goBack, so a subclass that overrides goBack changes the arrow too.
 * Preferences go through SharedPrefsHelper, and getPref reads a missing key as an empty string.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Every screen sets its layout from myLayout(), is bound by ButterKnife, then runs activityCreated().
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int myLayout();

    protected abstract void activityCreated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(myLayout());
        // Binding must come after setContentView, because the bound views are looked up in that
        // layout. It must also come before activityCreated, which uses those views.
        ButterKnife.bind(this);
        activityCreated();
    }

    public Activity getActivityContext() {
        return this;
    }

    public void pageTitle(String title, boolean showBack) {
        // Needs a theme with an action bar, since getSupportActionBar returns null without one.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    public void hideShadow() {
        getSupportActionBar().setElevation(0);
    }

    public void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();
    }

    public void goBack() {
        finish();
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(this, key, value);
    }

    public String getPref(String key) {
        return SharedPrefsHelper.getSharedPreferences(this, key, "");
    }
}
