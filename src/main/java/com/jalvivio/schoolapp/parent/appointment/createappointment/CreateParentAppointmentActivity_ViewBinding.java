/*
 * Wires the appointment screen's views and click handlers to CreateParentAppointmentActivity
 * without reflection. It looks up each view in the source tree, casts and stores it in the
 * activity's fields, and attaches debounced click listeners. The date field and the date layout
 * both call openDatePicker, and the time field and the time layout both call openTimePicker.
 * unbind undoes this: it clears the fields, detaches the listeners and then lets the base class
 * clean up.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateParentAppointmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private CreateParentAppointmentActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View etSelectDateView;

  private View layoutDatePickerView;

  private View etSelectTimeView;

  private View backView;

  private View layoutTimePickerView;

  @UiThread
  public CreateParentAppointmentActivity_ViewBinding(CreateParentAppointmentActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateParentAppointmentActivity_ViewBinding(final CreateParentAppointmentActivity target,
      View source) {
    // The base class binds its own views first, before this class sets up the appointment views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.et_select_date, "field 'et_select_date' and method 'openDatePicker'");
    target.et_select_date = Utils.castView(view, R.id.et_select_date, "field 'et_select_date'", EditText.class);
    etSelectDateView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_time, "field 'et_select_time' and method 'openTimePicker'");
    target.et_select_time = Utils.castView(view, R.id.et_select_time, "field 'et_select_time'", EditText.class);
    etSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    target.tv_class_teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher_name, "field 'tv_class_teacher_name'", TextView.class);
    target.img_class_teacher = Utils.findRequiredViewAsType(source, R.id.img_class_teacher, "field 'img_class_teacher'", CircleImageView.class);
    // A second view that opens the same date picker, so tapping the surrounding layout works like
    // tapping the field.
    view = Utils.findRequiredView(source, R.id.layout_date_picker, "method 'openDatePicker'");
    layoutDatePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_picker, "method 'openTimePicker'");
    layoutTimePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTimePicker();
      }
    });
    // The back image finishes the activity through goBack.
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    CreateParentAppointmentActivity target = this.target;
    // A second unbind throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_select_date = null;
    target.et_select_time = null;
    target.tv_class_teacher_name = null;
    target.img_class_teacher = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listeners that point back at the activity.
    etSelectDateView.setOnClickListener(null);
    etSelectDateView = null;
    etSelectTimeView.setOnClickListener(null);
    etSelectTimeView = null;
    layoutDatePickerView.setOnClickListener(null);
    layoutDatePickerView = null;
    layoutTimePickerView.setOnClickListener(null);
    layoutTimePickerView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base class is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
