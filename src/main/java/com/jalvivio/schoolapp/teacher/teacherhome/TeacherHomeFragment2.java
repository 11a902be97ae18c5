/*
 * On activity creation, sets up both lists' layout managers and starts three independent requests:
 * today's classes, today's attendance of the teacher's class, and the notices. Each request fills
 * its own part of the page in whatever order the answers arrive. Classes and notices are bound
 * through inline TwoLineAdapters; a failure hides that part's loader and shows its error view with
 * the code and message. The attendance answer switches between the taken and not-taken layouts and
 * fills the chart. The remaining public methods open the attendance and routine screens, each
 * under two names.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.notice.noticedetail.NoticeDetailActivity;
import com.jalvivio.schoolapp.teacher.attendance.ClassAttendanceActivity;
import com.jalvivio.schoolapp.teacher.routine.TeacherRoutineActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;


/**
 * The teacher's home: today's classes, today's attendance of their class, and the notices.
 */
public class TeacherHomeFragment2 extends BaseFragment {
    RecyclerView recycler_today_class, recyclerView_notice, recyclerview;
    TextView tv_attendance_status, tv_attendance_percent, tv_status, tv_total_students, tv_today_class, tv_view_more, tv_notice, tv_view_all;
    RelativeLayout layout_take_attendance, layout_attendance_taken;
    AVLoadingIndicatorView routine_loader, notice_loader;
    CustomErrorView error_class_routine, notice_error;
    FitChart fitchart;
    Button btn_attendance;

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_home;
    }

    @Override
    public Activity getActivityContext() {
        // All requests and intents here take their context from this method.
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Layout managers are set before the requests, so the adapters attached later in the
        // callbacks can lay out their rows.
        recycler_today_class.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        requestClasses();
        requestAttendance();
        requestNotices();
    }

    void requestClasses() {
        ApiClient.getService(getActivityContext()).routine().enqueue(new ApiCallback<ListResponse<JsonObject>>() {
            @Override
            public void onSuccess(ListResponse<JsonObject> body) {
                // The loader is hidden on both outcomes, so it never stays up after an answer.
                routine_loader.setVisibility(View.GONE);
                recycler_today_class.setAdapter(new TwoLineAdapter<JsonObject>(body.data) {
                    @Override
                    public void onBindViewHolder(TwoLineHolder holder, int position) {
                        holder.text1.setText(mlist.get(position).get("subject").getAsString());
                        // Each row is read twice: as raw JSON for subject and time, and through
                        // Gson as a TeacherHomeworkObject for the class with its section, for
                        // example "10:00, class 8 (B)"; the row must carry classname.
                        holder.text2.setText(mlist.get(position).get("time").getAsString() + ", class " + new Gson().fromJson(mlist.get(position), TeacherHomeworkObject.class).getClassname());
                    }
                });
            }

            @Override
            public void onError(String message, int code) {
                routine_loader.setVisibility(View.GONE);
                error_class_routine.setVisibility(View.VISIBLE);
                error_class_routine.setError(code, message, false);
            }
        });
    }

    /** Taken: the share present, in words and on the chart; not taken: the button to take it. */
    void requestAttendance() {
        ApiClient.getService(getActivityContext()).classAttendance(DateRoundOff.getTodayNepaliDate()).enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                // present, total, taken and percent are all read, so the answer must carry each of
                // them even when attendance is not taken.
                int present = body.get("present").getAsInt(), total = body.get("total").getAsInt();
                boolean taken = body.get("taken").getAsBoolean();
                tv_attendance_status.setText(taken ? "Today's attendance is taken" : "Today's attendance is not taken yet");
                layout_attendance_taken.setVisibility(taken ? View.VISIBLE : View.GONE);
                layout_take_attendance.setVisibility(taken ? View.GONE : View.VISIBLE);
                // The percent is shown as sent, not computed from present and total.
                tv_attendance_percent.setText(body.get("percent").getAsInt() + "%");
                // Absent is derived: 18 present of 20 total gives "18 present, 2 absent".
                tv_status.setText(present + " present, " + (total - present) + " absent");
                tv_total_students.setText("Total students: " + total);
                // The chart's maximum is the class size, so 18 of 20 present fills nine tenths;
                // unlike the parent attendance view, no minimum is set here.
                fitchart.setMaxValue(total);
                fitchart.setValue(present);
            }

            @Override
            public void onError(String message, int code) {
                // On failure only the status text changes; both attendance layouts keep the
                // visibility they had.
                tv_attendance_status.setText("Could not load the attendance: " + message);
            }
        });
    }

    void requestNotices() {
        ApiClient.getService(getActivityContext()).notices().enqueue(new ApiCallback<ListResponse<NoticeObject>>() {
            @Override
            public void onSuccess(ListResponse<NoticeObject> body) {
                // Hidden on both outcomes, as with the routine loader.
                notice_loader.setVisibility(View.GONE);
                recyclerView_notice.setAdapter(new TwoLineAdapter<NoticeObject>(body.data) {
                    @Override
                    public void onBindViewHolder(TwoLineHolder holder, int position) {
                        // Declared final so the click listener can capture it; a tap sends this
                        // notice as the "obj" extra to NoticeDetailActivity.
                        final NoticeObject notice = mlist.get(position);
                        holder.text1.setText(notice.getNoticetitle());
                        holder.text2.setText(notice.getPosteddate());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(getActivityContext(), NoticeDetailActivity.class).putExtra("obj", notice));
                            }
                        });
                    }
                });
            }

            @Override
            public void onError(String message, int code) {
                notice_loader.setVisibility(View.GONE);
                notice_error.setVisibility(View.VISIBLE);
                notice_error.setError(code, message, false);
            }
        });
    }

    public void openAttendance() {
        startActivity(new Intent(getActivityContext(), ClassAttendanceActivity.class));
    }

    /**
     * Another name for openAttendance; both open the same screen.
     */
    public void attendance() {
        openAttendance();
    }

    public void viewMoreSchedule() {
        startActivity(new Intent(getActivityContext(), TeacherRoutineActivity.class));
    }

    /**
     * Another name for viewMoreSchedule; both open the routine screen.
     */
    public void openTeacherRoutinePage() {
        viewMoreSchedule();
    }
}
