/*
 * Lets the user pick ECA or Portfolio with a single tap. Each tap writes the choice as the extra
 * type on a static examSaveObject held by one of two host activities and asks that host to show
 * its next step. The host is chosen from shared preferences: a user type of "t" who is a class
 * teacher ("y"), and any user whose type is not "t", go through ECAProcessActivity and its title
 * chooser, while a "t" user who is not a class teacher goes through TeacherECAProcessActivity and
 * its class-section step. The fragment must be attached to the matching activity type, or the cast
 * in the click handler throws ClassCastException.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class ECAPortfolioOptionChooserFragment1 extends BaseFragment {


    /**
     * Set at the top of each click handler before it is read, so it only records the option tapped
     * last.
     */
    boolean isEca = true;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Restyles the status label shared through the static field
     * ECAProcessActivity.tv_type_select_status to black text on white; any exception, such as when
     * that static label is null, is swallowed so the fragment still opens.
     */
    @Override
    public void activityCreated() {
        try {
            ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
            ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        } catch (Exception ignored) {}
    }

    @Override
    public int myLayout() {
        return R.layout.activity_eca_portfolio_chooser;
    }

    public void openActivity(String type) {
        Intent intent = new Intent(getActivityContext(), ExtraTitleChooserFragment.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Because isEca is set to true first, every branch here writes "ECA". Missing preferences read
     * as "", which fails the "t" test and falls through to the ECAProcessActivity path.
     */
    @OnClick(R.id.layout_eca)
    public void ecaClick() {
        isEca = true;
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t"))
        {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher,"").equals("y"))
            {
                if (isEca) {
                    ECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((ECAProcessActivity) getActivity()).replaceTitleChooser();
            }
            else {
                if (isEca) {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((TeacherECAProcessActivity) getActivity()).replaceTitleClassSection();
            }
        }
        else
        {
            if (isEca) {
                ECAProcessActivity.examSaveObject.setExtra_type("ECA");
            } else {
                ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
            }
            ((ECAProcessActivity) getActivity()).replaceTitleChooser();
        }
    }

    /**
     * Mirror of ecaClick with isEca false, so every branch writes "Portfolio" before moving the
     * host on; the routing by user type and class-teacher flag is the same.
     */
    @OnClick(R.id.layout_portfolio)
    public void portfolioClick() {
        isEca = false;
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t"))
        {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher,"").equals("y"))
            {
                if (isEca) {
                    ECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((ECAProcessActivity) getActivity()).replaceTitleChooser();
            }
            else {
                if (isEca) {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("ECA");
                } else {
                    TeacherECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
                }
                ((TeacherECAProcessActivity) getActivity()).replaceTitleClassSection();
            }
        }
        else
        {
            if (isEca) {
                ECAProcessActivity.examSaveObject.setExtra_type("ECA");
            } else {
                ECAProcessActivity.examSaveObject.setExtra_type("Portfolio");
            }
            ((ECAProcessActivity) getActivity()).replaceTitleChooser();
        }
    }
}
