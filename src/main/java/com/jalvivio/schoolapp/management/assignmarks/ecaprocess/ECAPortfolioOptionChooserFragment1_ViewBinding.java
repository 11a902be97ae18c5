/*
 * Binds the two option layouts of ECAPortfolioOptionChooserFragment1 to its ecaClick and
 * portfolioClick handlers, and removes those listeners again on unbind.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;

public class ECAPortfolioOptionChooserFragment1_ViewBinding implements Unbinder {
  private ECAPortfolioOptionChooserFragment1 target;

  private View ecaView;

  private View portfolioView;

  /**
   * Each lookup fails at once if the layout lacks the id, and the string names the bound method in
   * that error. The debouncing listener ignores repeated clicks in quick succession, so one tap
   * advances the host only once.
   */
  @UiThread
  public ECAPortfolioOptionChooserFragment1_ViewBinding(
      final ECAPortfolioOptionChooserFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_eca, "method 'ecaClick'");
    ecaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ecaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_portfolio, "method 'portfolioClick'");
    portfolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.portfolioClick();
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. Detaching the listeners and
   * dropping the views stops them from calling into the fragment after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ecaView.setOnClickListener(null);
    ecaView = null;
    portfolioView.setOnClickListener(null);
    portfolioView = null;
  }
}
