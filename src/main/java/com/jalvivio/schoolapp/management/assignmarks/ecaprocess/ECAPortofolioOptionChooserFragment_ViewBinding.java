/*
 * Binds ECAPortofolioOptionChooserFragment's views and click handlers. It fills the two tick
 * images, the two option layouts and the Next label into the fragment's fields, and attaches
 * debounced listeners for the two option taps, Next and Previous. Unbind clears those fields and
 * listeners again.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortofolioOptionChooserFragment_ViewBinding implements Unbinder {
  private ECAPortofolioOptionChooserFragment target;

  private View ecaView;

  private View portfolioView;

  private View previousView;

  private View nextView;

  /**
   * Each id must exist in the layout, or the lookup fails with an error naming the field or method
   * given in the string. Views that are both fields and click targets are looked up once and cast
   * to their declared types, so a layout with a different view class fails here rather than later.
   * tv_previous has no field and is kept only so unbind can detach its listener.
   */
  @UiThread
  public ECAPortofolioOptionChooserFragment_ViewBinding(
      final ECAPortofolioOptionChooserFragment target, View source) {
    this.target = target;

    View view;
    target.portfolio_tick = Utils.findRequiredViewAsType(source, R.id.portfolio_tick, "field 'portfolio_tick'", ImageView.class);
    target.eca_tick = Utils.findRequiredViewAsType(source, R.id.eca_tick, "field 'eca_tick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_portfolio, "field 'layout_portfolio' and method 'portfolioClick'");
    target.layout_portfolio = Utils.castView(view, R.id.layout_portfolio, "field 'layout_portfolio'", RelativeLayout.class);
    portfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portfolioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_eca, "field 'layout_eca' and method 'ecaClick'");
    target.layout_eca = Utils.castView(view, R.id.layout_eca, "field 'layout_eca'", RelativeLayout.class);
    ecaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'nextProcess'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous, "method 'goBack'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Copies target to a local first so the fragment's fields can still be nulled after this.target
   * is cleared; a second call throws. Once the fields are null, ecaClick, portfolioClick and
   * activityCreated cannot touch the ticks until the fragment is bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ECAPortofolioOptionChooserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portfolio_tick = null;
    target.eca_tick = null;
    target.layout_portfolio = null;
    target.layout_eca = null;
    target.tv_next = null;

    portfolioView.setOnClickListener(null);
    portfolioView = null;
    ecaView.setOnClickListener(null);
    ecaView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
