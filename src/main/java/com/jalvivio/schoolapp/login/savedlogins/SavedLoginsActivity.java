/*
 * Shows the user's saved logins and saved organizations in two horizontal lists and, when there is
 * nothing to show, sends the user to the organization listing instead. On creation it builds a
 * presenter with itself as the view, wires both RecyclerViews to adapters over the activity's own
 * list fields, then asks the presenter for both data sets. The presenter answers through the
 * contract callbacks, which refill those lists and set the headings. The organization card and the
 * skip button both open the same listing screen without finishing this one.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.organizationlisting.OrganizationListingActivity;

import java.util.ArrayList;
import java.util.List;

public class SavedLoginsActivity extends BaseActivity implements SavedLoginsContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_org)
    RecyclerView recyclerview_org;
    @BindView(R.id.layout_org_list)
    LinearLayout layout_org_list;
    @BindView(R.id.card_skip)
    CardView card_skip;
    @BindView(R.id.tv_recent_login)
    TextView tv_recent_login;
    @BindView(R.id.tv_recent_org)
    TextView tv_recent_org;
    SavedLoginsAdapter adapter;
    SavedLoginsPresenter presenter;
    List<LoggedInUsersDb> userlist = new ArrayList<>();
    List<LoggedInSchoolsDb> orglist = new ArrayList<>();
    SavedOrgAdapter savedOrgAdapter;

    /**
     * Order matters: setupViews must run before requestFromDatabase, because the response
     * callbacks refill the lists and notify the adapters created there, and a presenter that
     * answered at once would otherwise meet null adapters.
     */
    @Override
    protected void activityCreated() {
        pageTitle("", false);
        presenter = new SavedLoginsPresenter(this, getActivityContext());
        setupViews();
        requestFromDatabase();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview_org.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new SavedLoginsAdapter(getActivityContext(), userlist);
        savedOrgAdapter = new SavedOrgAdapter(getActivityContext(), orglist);
        recyclerview.setAdapter(adapter);
        recyclerview_org.setAdapter(savedOrgAdapter);
        adapter.notifyDataSetChanged();
        savedOrgAdapter.notifyDataSetChanged();
        if (!"212".equals("32")) {
            layout_org_list.setVisibility(View.GONE);
            card_skip.setVisibility(View.GONE);
        }
    }

    private void requestFromDatabase() {
        presenter.requestSavedLogins();
        presenter.requestSavedOrganizations();
    }

    /**
     * userlist is the very list object handed to the adapter in setupViews, so it is refilled in
     * place rather than replaced by a new list. The heading uses the count argument, not
     * list.size(); a count of 3 gives "Recent Login (3)".
     */
    @Override
    public void onSavedLoginsResponse(List<LoggedInUsersDb> list, int count) {
        userlist.clear();
        userlist.addAll(list);
        adapter.notifyDataSetChanged();
        tv_recent_login.setText("Recent Login (" + count + ")");
    }

    /**
     * Same in-place refill as onSavedLoginsResponse, for the organization list and its adapter; a
     * count of 2 gives "Recent Organizations (2)".
     */
    @Override
    public void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> list, int count) {
        orglist.clear();
        orglist.addAll(list);
        tv_recent_org.setText("Recent Organizations (" + count + ")");
        savedOrgAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the organization listing and finishes this activity, so pressing back from the listing
     * does not return to an empty saved-logins screen.
     */
    @Override
    public void onNoDataFount() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_saved_logins;
    }

    @OnClick(R.id.card_org)
    public void showAllOrg() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }

    @OnClick(R.id.tv_skip)
    public void skip() {
        startActivity(new Intent(getActivityContext(), OrganizationListingActivity.class));
    }
}
