/*
 * Connects ParentBillDetailActivity's annotated fields to the views found in its layout, routes
 * taps on take_me_back to closeActivity, and undoes all of it in unbind. Each required lookup
 * fails with an exception if the id is missing or the view has another type, so layout and fields
 * must stay in step. The superclass binds and releases the BaseActivity part, which is why the
 * constructor calls it first and unbind calls it last.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ParentBillDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ParentBillDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View takeMeBackView;

  @UiThread
  public ParentBillDetailActivity_ViewBinding(ParentBillDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillDetailActivity_ViewBinding(final ParentBillDetailActivity target, View source) {
    // Binds the base class fields before this class's own fields.
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_bill_month = Utils.findRequiredViewAsType(source, R.id.tv_bill_month, "field 'tv_bill_month'", TextView.class);
    target.tv_bill_number = Utils.findRequiredViewAsType(source, R.id.tv_bill_number, "field 'tv_bill_number'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tv_issue_date'", TextView.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_address = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tv_org_address'", TextView.class);
    target.img_organization = Utils.findRequiredViewAsType(source, R.id.img_organization, "field 'img_organization'", CircleImageView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", LinearLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    // take_me_back gets no field in the activity; the view is looked up only to attach the click
    // handler.
    View view = Utils.findRequiredView(source, R.id.take_me_back, "method 'closeActivity'");
    takeMeBackView = view;
    // The debouncing listener drops taps that follow too quickly, so a double tap calls
    // closeActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a later unbind detect that the bindings are already gone.
    this.target = null;

    target.recyclerview = null;
    target.tv_bill_month = null;
    target.tv_bill_number = null;
    target.tv_total = null;
    target.tv_issue_date = null;
    target.tv_org_name = null;
    target.tv_org_address = null;
    target.img_organization = null;
    target.layout_content = null;
    target.loader = null;
    target.error_view = null;

    // Detaching the listener drops its reference to the activity, so the view no longer keeps it
    // reachable.
    takeMeBackView.setOnClickListener(null);
    takeMeBackView = null;

    super.unbind();
  }
}
