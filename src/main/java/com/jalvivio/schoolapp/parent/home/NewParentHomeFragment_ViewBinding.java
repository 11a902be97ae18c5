/*
 * Binds NewParentHomeFragment's recyclerview and toolbar fields to views in the fragment's layout
 * and routes taps on img_nav to showMenu. It has no binding superclass, so unbind releases
 * everything itself: it clears both fields and detaches the click listener. A missing id or a view
 * of the wrong type fails at bind time with an exception.
 */
package com.jalvivio.schoolapp.parent.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class NewParentHomeFragment_ViewBinding implements Unbinder {
  private NewParentHomeFragment target;

  private View imgNavView;

  @UiThread
  public NewParentHomeFragment_ViewBinding(final NewParentHomeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // img_nav gets no field in the fragment; the view is kept here only so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.img_nav, "method 'showMenu'");
    imgNavView = view;
    // The debouncing listener drops taps that follow too quickly, so a double tap opens the menu
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewParentHomeFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.toolbar = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer keeps the
    // fragment reachable.
    imgNavView.setOnClickListener(null);
    imgNavView = null;
  }
}
