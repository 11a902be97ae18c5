/*
 * Base for fragments. onCreateView inflates and binds the layout, and activityCreated runs only
 * after the host activity's onCreate, so it may use both the bound views and the host.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Inflates myLayout(), binds it with ButterKnife and runs activityCreated() once the host is ready.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int myLayout();

    public abstract void activityCreated();

    public abstract Activity getActivityContext();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False inflates without attaching, and leaves adding the view to the container to the
        // fragment manager.
        View view = inflater.inflate(myLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated();
    }

    public String getPref(String key) {
        // Reads through the host activity, so the fragment must be attached. A missing key reads
        // as an empty string.
        return SharedPrefsHelper.getSharedPreferences(getActivity(), key, "");
    }
}
