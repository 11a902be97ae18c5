/*
 * Connects HomeworkCreateFragment's view fields to views found under a given root and wires three
 * clickable views to its methods; unbind undoes all of it. Each lookup goes through ButterKnife's
 * Utils, which throws when a required id is missing from the layout, so the layout must contain
 * every id listed. Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks,
 * so one tap on create calls createHomework only once. unbind may run only once per binding.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class HomeworkCreateFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private HomeworkCreateFragment target;

  /**
   * The three click views are kept so unbind can remove their listeners after the fragment's
   * fields are nulled.
   */
  private View etSelectDateView;
  private View tvCreateView;
  private View tvPreviousView;

  @UiThread
  public HomeworkCreateFragment_ViewBinding(final HomeworkCreateFragment target, View source) {
    this.target = target;

    View view;
    // A plain lookup is used here, with a cast after it, because the same view gets both a field
    // and a click listener. The description string names the field and method in the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    etSelectDateView = view;
    // The listener calls the fragment method through the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    target.et_hw_detail = Utils.findRequiredViewAsType(source, R.id.et_hw_detail, "field 'et_hw_detail'", EditText.class);
    target.tv_subjectname = Utils.findRequiredViewAsType(source, R.id.tv_subjectname, "field 'tv_subjectname'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'createHomework'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createHomework();
      }
    });
    target.label_deadline = Utils.findRequiredViewAsType(source, R.id.label_deadline, "field 'label_deadline'", TextView.class);
    target.label_homework_detail = Utils.findRequiredViewAsType(source, R.id.label_homework_detail, "field 'label_homework_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tv_previous' and method 'goBack'");
    target.tv_previous = Utils.castView(view, R.id.tv_previous, "field 'tv_previous'", TextView.class);
    tvPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkCreateFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_select_date = null;
    target.et_hw_detail = null;
    target.tv_subjectname = null;
    target.tv_class = null;
    target.tv_create = null;
    target.label_deadline = null;
    target.label_homework_detail = null;
    target.tv_previous = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes that captured target.
    etSelectDateView.setOnClickListener(null);
    etSelectDateView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
  }
}
