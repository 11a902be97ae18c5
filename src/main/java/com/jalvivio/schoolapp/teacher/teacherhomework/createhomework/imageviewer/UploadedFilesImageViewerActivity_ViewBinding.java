/*
 * Binds the image viewer's counter and pager fields and wires the takemeback view to
 * closeActivity, on top of what BaseActivity_ViewBinding binds. The one-argument constructor uses
 * the window's decor view as the root to search. Lookups throw if an id is missing. unbind clears
 * this class's own fields and listener before calling the base unbind.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class UploadedFilesImageViewerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadedFilesImageViewerActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this view.
   */
  private View takeMeBackView;

  @UiThread
  public UploadedFilesImageViewerActivity_ViewBinding(UploadedFilesImageViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadedFilesImageViewerActivity_ViewBinding(final UploadedFilesImageViewerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_counter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tv_counter'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Bound for its click alone, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'closeActivity'");
    takeMeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    UploadedFilesImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_counter = null;
    target.viewpager = null;

    takeMeBackView.setOnClickListener(null);
    takeMeBackView = null;

    // The base bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
