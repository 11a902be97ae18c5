package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ExamSaveObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;

/**
 * ECA or portfolio marks, step by step: first the type, then the title.
 */
public class ECAProcessActivity extends BaseActivity {
    /** The label of the type step, which the chooser marks as the current one or not. */
    public static TextView tv_type_select_status;
    public static ExamSaveObject examSaveObject;

    @Override
    public int myLayout() {
        return R.layout.activity_eca_process;
    }

    @Override
    protected void activityCreated() {
        pageTitle("ECA / Portfolio", false);
        tv_type_select_status = findViewById(R.id.tv_type_select_status);
        examSaveObject = new ExamSaveObject();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ECAPortofolioOptionChooserFragment()).commit();
    }

    /** Shows the next step for the chosen type, on the back stack. */
    protected void showTitles(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ExtraTitleChooserFragment fragment = new ExtraTitleChooserFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    public void replaceTitleChooser() {
        showTitles(examSaveObject.getExtra_type());
    }

    public void takemeback() {
        finish();
    }
}
