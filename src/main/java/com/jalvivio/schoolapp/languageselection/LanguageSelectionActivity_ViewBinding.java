/*
 * Connects LanguageSelectionActivity to its layout in the ButterKnife style. It looks up the two
 * label TextViews and assigns them into the activity's fields, then attaches debounced click
 * listeners to the English and Nepali rows that call selectEnglish and selectNepali. The target
 * and both row views are kept so unbind can clear them. Unbind may run only once; a second call
 * throws IllegalStateException. Each lookup is for a required view, so a layout missing any of
 * these ids fails at construction.
 */
package com.jalvivio.schoolapp.languageselection;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;

public class LanguageSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LanguageSelectionActivity target;

  private View englishView;

  private View nepaliView;

  @UiThread public LanguageSelectionActivity_ViewBinding(LanguageSelectionActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LanguageSelectionActivity_ViewBinding(final LanguageSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.selectLanguagetxt = Utils.findRequiredViewAsType(source, R.id.selectlanguagetxt, "field 'selectLanguagetxt'", TextView.class);
    target.chosepreferredlanguage = Utils.findRequiredViewAsType(source, R.id.chosepreferredlanguage, "field 'chosepreferredlanguage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_english, "method 'selectEnglish'");
    englishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectEnglish();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nepali, "method 'selectNepali'");
    nepaliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectNepali();
      }
    });
  }

  @Override public void unbind() {
    LanguageSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguagetxt = null;
    target.chosepreferredlanguage = null;

    // Listeners are removed because each one captures the activity, and the rows would otherwise
    // keep it reachable after unbind.
    englishView.setOnClickListener(null);
    englishView = null;
    nepaliView.setOnClickListener(null);
    nepaliView = null;

    super.unbind();
  }
}
