/*
 * The step ECAProcessActivity shows once a type is chosen. It labels itself with the type that
 * showTitles puts under the "type" argument.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

/**
 * The step after the type: the titles of the chosen type.
 */
public class ExtraTitleChooserFragment extends BaseFragment {
    @BindView(R.id.tv_extra_type)
    TextView tv_extra_type;

    @Override
    public int myLayout() {
        return R.layout.fragment_extra_title_chooser;
    }

    @Override
    public void activityCreated() {
        // Needs the arguments set by ECAProcessActivity.showTitles; without them getArguments
        // returns null.
        tv_extra_type.setText("Titles of " + getArguments().getString("type"));
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
}
