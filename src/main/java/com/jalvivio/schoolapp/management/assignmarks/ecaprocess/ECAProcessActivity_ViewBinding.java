/*
 * Binds ECAProcessActivity's back image and Previous label to its takemeback and goBack handlers,
 * on top of the views bound by BaseActivity_ViewBinding.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class ECAProcessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ECAProcessActivity target;

  private View backView;

  private View previousView;

  /**
   * Used when the activity is bound directly: the window's decor view is the root searched for
   * every id.
   */
  @UiThread
  public ECAProcessActivity_ViewBinding(ECAProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base binding runs first, so its views are bound before these two listeners are attached.
   */
  @UiThread
  public ECAProcessActivity_ViewBinding(final ECAProcessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back1, "method 'takemeback'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takemeback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_previous1, "method 'goBack'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Clears this class's listeners before calling super.unbind(), the reverse of the binding order;
   * a second call throws before anything is cleared.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    previousView.setOnClickListener(null);
    previousView = null;

    super.unbind();
  }
}
