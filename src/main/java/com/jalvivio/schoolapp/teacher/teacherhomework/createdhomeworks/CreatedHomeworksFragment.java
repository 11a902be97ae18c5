/*
 * A tab page that only inflates fragment_created_homeworks, with nothing done after creation and
 * the hosting activity handed back as its context.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class CreatedHomeworksFragment extends BaseFragment {

    @Override
    public int myLayout() {
        return R.layout.fragment_created_homeworks;
    }

    @Override
    public void activityCreated() {
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }
}
