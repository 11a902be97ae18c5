/*
 * Shows a teacher's homework for one chosen date in a two-column grid, with a two-page tab pager
 * for created and submitted assignments. activityCreated builds the presenter, builds the pager
 * and list, styles the tabs, sets today's Nepali date and then asks for data. requestData hands
 * current_date to the presenter, which answers through onHomeworkResponse or onResponseError. The
 * same current_date is changed by the date picker and sent along when a homework is opened for
 * checking. mlist is the list instance the grid adapter was built with, so results are copied into
 * it rather than replacing it.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework.CheckHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks.CreatedHomeworksFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.CreateHomeworkActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks.SubmissionHomeworksFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SectionsPageAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherHomeworkFragment extends BaseFragment implements TeacherHomeworkContractor.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.layout_create_hw)
    CardView layout_create_hw;
    @BindView(R.id.tv_selected_date)
    TextView tv_selected_date;
    @BindView(R.id.tv_showing_homework_for)
    TextView tv_showing_homework_for;
    @BindView(R.id.tv_tap_to_select_another_date)
    TextView tv_tap_to_select_another_date;
    @BindView(R.id.tv_create_homework)
    TextView tv_create_homework;
    @BindView(R.id.would_you_like)
    TextView would_you_like;
    @BindView(R.id.tabs_homework_switch)
    TabLayout tabs_homework_switch;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Built in setupViews over mlist and the presenter.
     */
    TeacherHomeworkAdapter adapter;
    TeacherHomeworkPresenter presenter;
    /**
     * Shared with the adapter; must be mutated in place, because assigning a new list would leave
     * the adapter showing the old one.
     */
    List<TeacherHomeworkObject> mlist = new ArrayList<>();
    SectionsPageAdapter viewpagerAdapter;
    /**
     * Date the list is filtered by; starts empty and is set to today's Nepali date before the
     * first request.
     */
    String current_date = "";

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_homework;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before setupViews, because the grid adapter is constructed with
        // it.
        presenter = new TeacherHomeworkPresenter(this, getActivity().getApplicationContext());
        setupViews();
        // Must follow setupViews: getTabAt(0) and getTabAt(1) only return tabs after
        // setupWithViewPager has created them from the two pager pages, and would otherwise return
        // null.
        tabListener();
        current_date = DateRoundOff.getTodayNepaliDate();
        tv_selected_date.setText(current_date);
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

    }

    /**
     * Called on start, on swipe-to-refresh, on the error view's retry button and after a new date
     * is picked.
     */
    public void requestData() {
        // During a swipe refresh the current grid stays visible and only the swipe spinner shows
        // progress; otherwise the grid is hidden and the loader shown.
        if(!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }

        // Any earlier error is hidden before each request, so only the newest outcome is shown.
        error_view.setVisibility(View.GONE);
        presenter.requestData(current_date);
    }

    private void setupViews(){
        viewpagerAdapter = new SectionsPageAdapter(getChildFragmentManager());
        viewpager.setAdapter(viewpagerAdapter);
        // Only the stored value "nepali" selects the Nepali page titles; the empty default or any
        // other value gives the English ones.
        if(SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")){
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), NepaliLanguage.createAssignments);
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), NepaliLanguage.checkAssignments);
        } else {
            viewpagerAdapter.addFragment(new CreatedHomeworksFragment(), "Create Assignments");
            viewpagerAdapter.addFragment(new SubmissionHomeworksFragment(), "Check Assignments");
        }
        // The pager is told about the two added pages before setupWithViewPager builds tabs from
        // it; tab indexes 0 and 1 depend on this add order.
        viewpagerAdapter.notifyDataSetChanged();
        tabs_homework_switch.setupWithViewPager(viewpager);



        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            tv_showing_homework_for.setText(NepaliLanguage.showingHomeworkFor);
            tv_tap_to_select_another_date.setText(NepaliLanguage.tapToSelectAnotherDate);
            tv_create_homework.setText(NepaliLanguage.createHomework);
            would_you_like.setText(NepaliLanguage.wouldYouLikeToGiveANewHomework);
        }
        // Homework cards are laid out two per row.
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 2));
        adapter = new TeacherHomeworkAdapter(getActivity(), mlist, presenter);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeworkResponse(List<TeacherHomeworkObject> list) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clear and addAll keep the adapter's list instance, then the adapter is told to redraw.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces both tab headers with a custom layout and colours them so that the selected tab
     * shows white text on active_color and the other shows bg_color.
     */
    public void tabListener(){
        //Making view on tab
        tabs_homework_switch.getTabAt(0).setCustomView(LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));
        TextView tab0Title = tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        CardView tab0Card = tabs_homework_switch.getTabAt(0).getCustomView().findViewById(R.id.card_bg);
        tab0Title.setText("CREATE ASSIGNMENT");
        tab0Title.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
        tab0Card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));

        tabs_homework_switch.getTabAt(1).setCustomView(LayoutInflater.from(getActivityContext()).inflate(R.layout.custom_homework_tabs, null));
        TextView tab1Title = tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.tv_title);
        CardView tab1Card = tabs_homework_switch.getTabAt(1).getCustomView().findViewById(R.id.card_bg);
        tab1Title.setText("CHECK ASSIGNMENT");
        tab1Card.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));

        tabs_homework_switch.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The title and card are found again through the tab's custom view on each change,
                // so the listener holds no references of its own.
                TextView tempTitle = tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView tempcard = tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                tempTitle.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white_color));
                tempcard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.active_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tempTitle = tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tv_title);
                CardView tempcard = tabs_homework_switch.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.card_bg);
                tempTitle.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.black));
                tempcard.setCardBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.bg_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onResponseError(String msg, int code, boolean showRetry) {

        // Clears both progress indicators and the grid so only the error view is visible; the
        // retry button label and whether it appears are passed to the error view.
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(code, msg, showRetry, "RETRY");

    }

    @Override
    public void openHomeworkChecker(TeacherHomeworkObject obj) {
        // The selected date goes with the homework item, so the checking screen works against the
        // same date the list was loaded for.
        Intent i = new Intent(getActivityContext(), CheckHomeworkActivity.class);
        i.putExtra("obj", obj);
        i.putExtra("date", current_date);
        startActivity(i);
    }

    @OnClick(R.id.date_filter)
    public void openDateFilter(){

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // The code treats monthOfYear as zero-based and adds one, so a picked month value
                // of 0 is sent to sendFormattedNumber as 1; year, month and day are joined with
                // hyphens to form the new current_date.
                current_date = year + "-" + DateRoundOff.sendFormattedNumber(monthOfYear + 1) + "-" + DateRoundOff.sendFormattedNumber(dayOfMonth);
                tv_selected_date.setText(current_date);
                // A new date immediately reloads the list for that date.
                requestData();
            }
        });

        // The dialog is shown with the fragment manager under the tag "dpd".
        datePickerDialog.show(getFragmentManager(), "dpd");

    }

    @OnClick(R.id.tv_create_homework)
    public void createHomework(){
        // Opens the create screen without any date or item extras.
        startActivity(new Intent(getActivityContext(), CreateHomeworkActivity.class));
    }

}
