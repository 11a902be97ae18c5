/*
 * Two-step chooser between ECA and Portfolio: tapping an option only moves a tick mark and updates
 * isEca, and the Next button then records the choice and advances the host activity. Next writes
 * "ECA" or "Portfolio" as the extra type on the static examSaveObject of ECAProcessActivity or
 * TeacherECAProcessActivity, picked from the stored user type and class-teacher flag in the same
 * way as ECAPortfolioOptionChooserFragment1. Previous pops the fragment back stack and, on the
 * ECAProcessActivity paths, returns the shared status label to grey text on the background colour,
 * undoing the black-on-white style set in activityCreated.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.ExtraTitleChooserFragment;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherECAProcessActivity;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class ECAPortofolioOptionChooserFragment extends BaseFragment {

    @BindView(R.id.layout_portfolio)
    RelativeLayout layout_portfolio;
    @BindView(R.id.layout_eca)
    RelativeLayout layout_eca;
    @BindView(R.id.portfolio_tick)
    ImageView portfolio_tick;
    @BindView(R.id.eca_tick)
    ImageView eca_tick;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Kept when the view is made anew (back from the titles); activityCreated shows its tick.
     */
    boolean isEca = true;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * Ticks are drawn from isEca rather than left to the layout, so a view rebuilt after returning
     * from the next step shows the option chosen before. The status label is then set to black on
     * white, with any exception swallowed.
     */
    @Override
    public void activityCreated() {
        eca_tick.setVisibility(isEca ? View.VISIBLE : View.GONE);
        portfolio_tick.setVisibility(isEca ? View.GONE : View.VISIBLE);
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
     * A "t" user who is not a class teacher only pops the back stack; the status label, which
     * belongs to ECAProcessActivity, is restyled only on the other two paths. Missing preferences
     * read as "" and take the last branch.
     */
    @OnClick(R.id.tv_previous)
    public void goBack() {
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType,"").equals("t"))
        {
            if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.IsClassTeacher,"").equals("y"))
            {
                ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
                ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
                getActivity().getSupportFragmentManager().popBackStack();
            }
            else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
        else
        {
            ECAProcessActivity.tv_type_select_status.setTextColor(ContextCompat.getColor(getActivityContext(), android.R.color.darker_gray));
            ECAProcessActivity.tv_type_select_status.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Uses the isEca value left by the tap handlers; with no tap it is still true, so "ECA" is
     * recorded. "t" plus "y" users and non-"t" users go to ECAProcessActivity.replaceTitleChooser,
     * other "t" users to TeacherECAProcessActivity.replaceTitleClassSection, and a host of the
     * wrong type makes the cast throw.
     */
    @OnClick(R.id.tv_next)
    public void nextProcess() {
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
     * Acts only when switching away from Portfolio; tapping the option already chosen leaves state
     * and ticks unchanged, so exactly one tick stays visible.
     */
    @OnClick(R.id.layout_eca)
    public void ecaClick() {
        if (!isEca) {
            isEca = true;
            eca_tick.setVisibility(View.VISIBLE);
            portfolio_tick.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of ecaClick, switching to Portfolio only when ECA was chosen.
     */
    @OnClick(R.id.layout_portfolio)
    public void portfolioClick() {
        if (isEca) {
            isEca = false;
            eca_tick.setVisibility(View.GONE);
            portfolio_tick.setVisibility(View.VISIBLE);
        }
    }
}
