/*
 * Binds SwitchLanguageActivity to its layout. Two label views fill the activity's text fields, and
 * the English and Nepali rows get debounced listeners that call onEnglishClick and onNepaliClick.
 * The target and both row views are held so that unbind can detach the listeners and null the
 * fields. A repeated unbind throws IllegalStateException.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class SwitchLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SwitchLanguageActivity target;

  private View englishView;

  private View nepaliView;

  @UiThread public SwitchLanguageActivity_ViewBinding(SwitchLanguageActivity target) {
    // Roots every lookup at the decor view, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SwitchLanguageActivity_ViewBinding(final SwitchLanguageActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.switchlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanuagetxt, "field 'chosepreferredlanguage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'onEnglishClick'");
    englishView = view;
    // Debouncing drops a second tap that arrives while the first is still being handled, so a
    // double tap does not save the language and navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onEnglishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'onNepaliClick'");
    nepaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNepaliClick();
      }
    });
  }

  @Override public void unbind() {
    SwitchLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the null check above.
    this.target = null;

    target.selectLanguagetxt = null;
    target.chosepreferredlanguage = null;

    englishView.setOnClickListener(null);
    englishView = null;
    nepaliView.setOnClickListener(null);
    nepaliView = null;

    super.unbind();
  }
}
