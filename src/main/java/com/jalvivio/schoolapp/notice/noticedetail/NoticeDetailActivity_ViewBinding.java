/*
 * Connects NoticeDetailActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that on unbind. The constructor looks up each id under source and assigns the typed
 * view to the activity's field. It wraps openFullImage and shareNotice in debouncing click
 * listeners and keeps the two clicked views so that unbind can detach their listeners. unbind
 * clears the activity fields, the listeners and the kept views, then lets the base binding clean
 * up.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class NoticeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NoticeDetailActivity target;

  private View imgNoticeView;

  private View imgShareView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // When no root is given, every lookup searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(final NoticeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails with an exception carrying this description if the layout has no img_notice.
    // The same view serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.img_notice, "field 'img_notice' and method 'openFullImage'");
    target.img_notice = Utils.castView(view, R.id.img_notice, "field 'img_notice'", ImageView.class);
    imgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFullImage();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_desription'", TextView.class);
    target.tv_posted_time = Utils.findRequiredViewAsType(source, R.id.tv_posted_time, "field 'tv_posted_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "method 'shareNotice'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNotice();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_notice = null;
    target.tv_title = null;
    target.tv_desription = null;
    target.tv_posted_time = null;

    // Removing the listeners drops their references to the activity.
    imgNoticeView.setOnClickListener(null);
    imgNoticeView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;

    super.unbind();
  }
}
