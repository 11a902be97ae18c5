/*
 * Connects the check-in/check-out screen's views to fields on StaffCheckinCheckoutActivity and
 * sends four click targets to activity methods, using ButterKnife's lookup helpers. The
 * constructor finds every view under the source root, so a missing id or a view of the wrong type
 * fails at bind time, not later. It also keeps each clickable view so unbind can detach its
 * listener. unbind clears the activity's fields and these listeners and then calls the base
 * binding's unbind; it can run only once, because a second call throws.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class StaffCheckinCheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings have already been cleared.
   */
  private StaffCheckinCheckoutActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; three of them (back,
   * refresh, settings) have no field on the activity at all.
   */
  private View checkinCheckoutBtnView;

  private View takeMeBackView;

  private View imgRefreshView;

  private View imgSettingsView;

  @UiThread
  public StaffCheckinCheckoutActivity_ViewBinding(StaffCheckinCheckoutActivity target) {
    // The one-argument form binds against the whole window by using the decor view as the root, so
    // any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffCheckinCheckoutActivity_ViewBinding(final StaffCheckinCheckoutActivity target,
      View source) {
    // The base binding runs first, so views shared through BaseActivity are bound before this
    // screen's own.
    super(target, source);

    this.target = target;

    View view;
    target.outer_card = Utils.findRequiredViewAsType(source, R.id.outer_card, "field 'outer_card'", CardView.class);
    target.outer_card2 = Utils.findRequiredViewAsType(source, R.id.outer_card2, "field 'outer_card2'", CardView.class);
    target.midcard = Utils.findRequiredViewAsType(source, R.id.midcard, "field 'midcard'", CardView.class);
    target.centercard = Utils.findRequiredViewAsType(source, R.id.centercard, "field 'centercard'", CardView.class);
    // Looked up once as a plain View because the same view is both a field and a click source; the
    // description names both so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.checkin_checkout_btn, "field 'checkin_checkout_btn' and method 'checkin_checkout_btnProcess'");
    target.checkin_checkout_btn = Utils.castView(view, R.id.checkin_checkout_btn, "field 'checkin_checkout_btn'", CardView.class);
    checkinCheckoutBtnView = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // quick double tap calls checkin_checkout_btnProcess once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkin_checkout_btnProcess();
      }
    });
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_check_in_checkout = Utils.findRequiredViewAsType(source, R.id.tv_check_in_checkout, "field 'tv_check_in_checkout'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.layout_actions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layout_actions'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_nepali_date = Utils.findRequiredViewAsType(source, R.id.tv_nepali_date, "field 'tv_nepali_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_checked_out_status = Utils.findRequiredViewAsType(source, R.id.tv_checked_out_status, "field 'tv_checked_out_status'", TextView.class);
    target.tv_label_checked_out = Utils.findRequiredViewAsType(source, R.id.tv_label_checked_out, "field 'tv_label_checked_out'", TextView.class);
    target.tv_has_checkout_caption = Utils.findRequiredViewAsType(source, R.id.tv_has_checkout_caption, "field 'tv_has_checkout_caption'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    // No activity field receives this view; it serves only as the click target that closes the
    // screen.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    takeMeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'refresh'");
    imgRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_settings, "method 'openAlarm'");
    imgSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlarm();
      }
    });
  }

  @Override
  public void unbind() {
    StaffCheckinCheckoutActivity target = this.target;
    // Makes unbind single-use: a second call throws IllegalStateException instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outer_card = null;
    target.outer_card2 = null;
    target.midcard = null;
    target.centercard = null;
    target.checkin_checkout_btn = null;
    target.img_status = null;
    target.tv_check_in_checkout = null;
    target.tv_current_time = null;
    target.layout_actions = null;
    target.layout_top = null;
    target.tv_nepali_date = null;
    target.tv_status = null;
    target.tv_checked_out_status = null;
    target.tv_label_checked_out = null;
    target.tv_has_checkout_caption = null;
    target.loader = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    checkinCheckoutBtnView.setOnClickListener(null);
    checkinCheckoutBtnView = null;
    takeMeBackView.setOnClickListener(null);
    takeMeBackView = null;
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
    imgSettingsView.setOnClickListener(null);
    imgSettingsView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
