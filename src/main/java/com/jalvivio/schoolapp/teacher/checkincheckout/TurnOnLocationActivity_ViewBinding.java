/*
 * Binds the location prompt's five views into TurnOnLocationActivity and routes clicks on the
 * turn-on button and the back control to turnOnLocation and goBack. A missing id or a view of the
 * wrong type fails while the binding is being built. unbind clears the fields and both listeners,
 * then calls the base unbind, and throws if it is called a second time.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class TurnOnLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurnOnLocationActivity target;

  private View btnTurnOnView;

  private View takeMeBackView;

  @UiThread
  public TurnOnLocationActivity_ViewBinding(TurnOnLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TurnOnLocationActivity_ViewBinding(final TurnOnLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The layout id title2 fills the field title_status; the id and the field name differ.
    target.title_status = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title_status'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // Fetched once as a View because it is both a field and a click source; its debounced listener
    // calls turnOnLocation once per quick tap.
    view = Utils.findRequiredView(source, R.id.btn_turn_on, "field 'btn_turn_on' and method 'turnOnLocation'");
    target.btn_turn_on = Utils.castView(view, R.id.btn_turn_on, "field 'btn_turn_on'", Button.class);
    btnTurnOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.turnOnLocation();
      }
    });
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    // takemeback has no activity field; it is kept in takeMeBackView only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.takemeback, "method 'goBack'");
    takeMeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    TurnOnLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title_status = null;
    target.message = null;
    target.btn_turn_on = null;
    target.img_location = null;

    // Detaching the listeners drops their references to the activity, which was captured as the
    // final target.
    btnTurnOnView.setOnClickListener(null);
    btnTurnOnView = null;
    takeMeBackView.setOnClickListener(null);
    takeMeBackView = null;

    super.unbind();
  }
}
