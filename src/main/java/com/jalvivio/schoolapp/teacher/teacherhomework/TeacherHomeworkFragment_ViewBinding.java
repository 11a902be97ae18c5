/*
 * Attaches the views of a TeacherHomeworkFragment layout to its fields and routes two tappable
 * views to its handler methods, undoing both in unbind. Each view is found in source by id, and
 * ButterKnife's Utils throws if one is missing or of the wrong type, so the layout must contain
 * every id listed here. The object keeps the fragment and the two clicked views from construction
 * until unbind, which may be called only once.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class TeacherHomeworkFragment_ViewBinding implements Unbinder {
  private TeacherHomeworkFragment target;

  /**
   * Held only so unbind can remove the listeners these views carry.
   */
  private View tv_create_homework_view;

  private View date_filter_view;

  @UiThread
  public TeacherHomeworkFragment_ViewBinding(final TeacherHomeworkFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field and is used only in the exception message when the
    // lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SwipeRefreshLayout.class);
    target.layout_create_hw = Utils.findRequiredViewAsType(source, R.id.layout_create_hw, "field 'layout_create_hw'", CardView.class);
    target.tv_selected_date = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tv_selected_date'", TextView.class);
    target.tv_showing_homework_for = Utils.findRequiredViewAsType(source, R.id.tv_showing_homework_for, "field 'tv_showing_homework_for'", TextView.class);
    target.tv_tap_to_select_another_date = Utils.findRequiredViewAsType(source, R.id.tv_tap_to_select_another_date, "field 'tv_tap_to_select_another_date'", TextView.class);
    // tv_create_homework is both a bound field and the createHomework click target, so it is found
    // once, cast to TextView and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_homework, "field 'tv_create_homework' and method 'createHomework'");
    target.tv_create_homework = Utils.castView(view, R.id.tv_create_homework, "field 'tv_create_homework'", TextView.class);
    tv_create_homework_view = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens the create screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.would_you_like = Utils.findRequiredViewAsType(source, R.id.would_you_like, "field 'would_you_like'", TextView.class);
    target.tabs_homework_switch = Utils.findRequiredViewAsType(source, R.id.tabs_homework_switch, "field 'tabs_homework_switch'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // date_filter has no field in the fragment; it is looked up only to attach openDateFilter, so
    // no type is checked.
    view = Utils.findRequiredView(source, R.id.date_filter, "method 'openDateFilter'");
    date_filter_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDateFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherHomeworkFragment target = this.target;
    // Clearing the target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are reset so it keeps no references to a destroyed view tree.
    target.recyclerview = null;
    target.loader = null;
    target.error_view = null;
    target.swiper = null;
    target.layout_create_hw = null;
    target.tv_selected_date = null;
    target.tv_showing_homework_for = null;
    target.tv_tap_to_select_another_date = null;
    target.tv_create_homework = null;
    target.would_you_like = null;
    target.tabs_homework_switch = null;
    target.viewpager = null;

    // Detaching the listeners removes the views' references to the fragment held by the anonymous
    // listeners.
    tv_create_homework_view.setOnClickListener(null);
    tv_create_homework_view = null;
    date_filter_view.setOnClickListener(null);
    date_filter_view = null;
  }
}
