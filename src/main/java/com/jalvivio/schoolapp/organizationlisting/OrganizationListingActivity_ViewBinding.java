/*
 * Connects OrganizationListingActivity's annotated fields and click handlers to the views of its
 * layout, and undoes that on unbind. The constructor finds each id under source and assigns the
 * typed views to the activity's fields. It attaches debouncing listeners that call searchQuery,
 * openDemoChooser and openScholRegisterpage, and keeps the three clicked views so that unbind can
 * detach them. card_demo and tv_register_school are bound only for clicks, so the activity holds
 * no field for either of them.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity_ViewBinding;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

public class OrganizationListingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrganizationListingActivity target;

  private View imgSearchView;

  private View cardDemoView;

  private View tvRegisterSchoolView;

  @UiThread
  public OrganizationListingActivity_ViewBinding(OrganizationListingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListingActivity_ViewBinding(final OrganizationListingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // img_search is both a field and a click target, so it is fetched untyped, kept for unbind,
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'searchQuery'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchQuery();
      }
    });
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", CustomErrorView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // A missing card_demo or tv_register_school makes binding fail with an exception naming the
    // handler method, because both lookups are required.
    view = Utils.findRequiredView(source, R.id.card_demo, "method 'openDemoChooser'");
    cardDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDemoChooser();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_school, "method 'openScholRegisterpage'");
    tvRegisterSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openScholRegisterpage();
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationListingActivity target = this.target;
    // target is set to null before anything else is cleared, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.img_search = null;
    target.loader = null;
    target.error_view = null;
    target.recyclerview = null;

    // Each listener refers to the activity, so detaching them releases that reference. The base
    // binding is cleaned up last.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    cardDemoView.setOnClickListener(null);
    cardDemoView = null;
    tvRegisterSchoolView.setOnClickListener(null);
    tvRegisterSchoolView = null;

    super.unbind();
  }
}
