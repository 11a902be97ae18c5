/*
 * Attaches the views of a TeacherHomeFragment2 layout to the fragment's fields and routes four
 * tappable views to its handler methods; unbind undoes both. The constructor looks up each view in
 * source by id, and for most it checks the expected type. ButterKnife's Utils throws if a required
 * view is missing or has the wrong type, so a layout change that drops an id fails here, at
 * binding time. The object keeps the fragment and the four clicked views between the constructor
 * and unbind, and it can be unbound only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TeacherHomeFragment2 target;

  /**
   * The four views that carry click listeners are kept only so unbind can detach those listeners
   * again.
   */
  private View layout_attendance_view;

  private View tv_view_more_view;

  private View btn_attendance_view;

  private View layout_today_class_view;

  @UiThread
  public TeacherHomeFragment2_ViewBinding(final TeacherHomeFragment2 target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field being bound and only appears in the exception message if the
    // lookup fails.
    target.recycler_today_class = Utils.findRequiredViewAsType(source, R.id.recycler_today_class, "field 'recycler_today_class'", RecyclerView.class);
    target.tv_attendance_status = Utils.findRequiredViewAsType(source, R.id.tv_attendance_status, "field 'tv_attendance_status'", TextView.class);
    target.tv_attendance_percent = Utils.findRequiredViewAsType(source, R.id.tv_attendance_percent, "field 'tv_attendance_percent'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'tv_total_students'", TextView.class);
    target.layout_take_attendance = Utils.findRequiredViewAsType(source, R.id.layout_take_attendance, "field 'layout_take_attendance'", RelativeLayout.class);
    // The view with id layout_attendance serves two bindings, the field layout_attendance_taken
    // and the openAttendance click, so it is found once and then cast; the description names both
    // in case it is missing.
    view = Utils.findRequiredView(source, R.id.layout_attendance, "field 'layout_attendance_taken' and method 'openAttendance'");
    target.layout_attendance_taken = Utils.castView(view, R.id.layout_attendance, "field 'layout_attendance_taken'", RelativeLayout.class);
    layout_attendance_view = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap calls openAttendance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAttendance();
      }
    });
    // The id class_loader is bound to the field named routine_loader; the id and the field name
    // differ, so renaming either means changing this line.
    target.routine_loader = Utils.findRequiredViewAsType(source, R.id.class_loader, "field 'routine_loader'", AVLoadingIndicatorView.class);
    target.error_class_routine = Utils.findRequiredViewAsType(source, R.id.error_class_routine, "field 'error_class_routine'", CustomErrorView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.notice_loader = Utils.findRequiredViewAsType(source, R.id.notice_loader, "field 'notice_loader'", AVLoadingIndicatorView.class);
    target.notice_error = Utils.findRequiredViewAsType(source, R.id.notice_error, "field 'notice_error'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_today_class = Utils.findRequiredViewAsType(source, R.id.tv_today_class, "field 'tv_today_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'tv_view_more' and method 'viewMoreSchedule'");
    target.tv_view_more = Utils.castView(view, R.id.tv_view_more, "field 'tv_view_more'", TextView.class);
    tv_view_more_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMoreSchedule();
      }
    });
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_view_all = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tv_view_all'", TextView.class);
    target.fitchart = Utils.findRequiredViewAsType(source, R.id.fitchart, "field 'fitchart'", FitChart.class);
    // The attendance button is bound the same way as the layout above, to a field plus the
    // attendance() handler.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'btn_attendance' and method 'attendance'");
    target.btn_attendance = Utils.castView(view, R.id.btn_attendance, "field 'btn_attendance'", Button.class);
    btn_attendance_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attendance();
      }
    });
    // layout_today_class is only a click target: no fragment field receives it, so the lookup uses
    // plain findRequiredView with no type check.
    view = Utils.findRequiredView(source, R.id.layout_today_class, "method 'openTeacherRoutinePage'");
    layout_today_class_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTeacherRoutinePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once and clears it before nulling fields, so a repeat call throws the
    // IllegalStateException instead of touching the fragment again.
    TeacherHomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset so the fragment no longer refers to the old view tree once its
    // views are gone.
    target.recycler_today_class = null;
    target.tv_attendance_status = null;
    target.tv_attendance_percent = null;
    target.tv_status = null;
    target.tv_total_students = null;
    target.layout_take_attendance = null;
    target.layout_attendance_taken = null;
    target.routine_loader = null;
    target.error_class_routine = null;
    target.recyclerView_notice = null;
    target.notice_loader = null;
    target.notice_error = null;
    target.recyclerview = null;
    target.tv_today_class = null;
    target.tv_view_more = null;
    target.tv_notice = null;
    target.tv_view_all = null;
    target.fitchart = null;
    target.btn_attendance = null;

    // Removing each listener drops the anonymous listener's reference to the fragment held by the
    // view; the view references are then cleared too.
    layout_attendance_view.setOnClickListener(null);
    layout_attendance_view = null;
    tv_view_more_view.setOnClickListener(null);
    tv_view_more_view = null;
    btn_attendance_view.setOnClickListener(null);
    btn_attendance_view = null;
    layout_today_class_view.setOnClickListener(null);
    layout_today_class_view = null;
  }
}
