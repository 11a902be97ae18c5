/*
 * Binds ParentBillingActivity's list, error view, loader and list container from the source view
 * tree. It also attaches a debounced click on the back control to goBack. unbind clears those
 * fields and the listener, then unbinds the base class.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class ParentBillingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null marks cleared bindings.
   */
  private ParentBillingActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View takeMeBackView;

  @UiThread
  public ParentBillingActivity_ViewBinding(ParentBillingActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentBillingActivity_ViewBinding(final ParentBillingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.layout_recyclerview = Utils.findRequiredViewAsType(source, R.id.layout_recyclerview, "field 'layout_recyclerview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_me_back, "method 'goBack'");
    takeMeBackView = view;
    // The debouncing listener ignores a tap that follows another too quickly, so a double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    ParentBillingActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.error_view = null;
    target.loader = null;
    target.layout_recyclerview = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    takeMeBackView.setOnClickListener(null);
    takeMeBackView = null;

    super.unbind();
  }
}
