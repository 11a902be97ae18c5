/*
 * Lists organizations that OrganizationListingPresenter fetches page by page, with a search box,
 * an error view that retries, and links to a demo chooser and a school registration screen.
 * requestData starts a fresh load, either unfiltered or with search text, and requestMoreData asks
 * for the page named by next_page. Both report back through onResponse or onErrorResponse. The
 * isPagenation flag, set by whichever request went out last, tells onResponse whether to replace
 * the list or extend it. That flag, next_page and mlist are the state these methods share.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.demo.DemoUserSelectionActivity;
import com.jalvivio.schoolapp.management.newadmission.registerorganization.RegisterOrganizationActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationListingActivity extends BaseActivity implements OrganizationListingContractor.View {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The adapter is built over this list in setupViews. onResponse edits the list in place and
     * then notifies the adapter.
     */
    List<OrganizationObject> mlist = new ArrayList<>();
    OrganizationListingAdapter adapter;
    OrganizationListingPresenter presenter;
    /**
     * An empty string requests the first page; onResponse overwrites it with the value the
     * presenter returns.
     */
    String next_page = "";
    Boolean isPagenation = false;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_organization_listing;
    }

    @Override
    protected void activityCreated() {
        pageTitle("",false);
        presenter = new OrganizationListingPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        // Only the keyboard's search action with non-empty text starts a search. Returning false
        // leaves the event unconsumed, so the editor's default handling still runs.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    if (!(et_search.getText().toString().length()==0)){
                        requestData(et_search.getText().toString());
                    }
                }
                return false;
            }
        });
    }

    @OnClick(R.id.img_search)
    public void searchQuery(){
        if (!(et_search.getText().toString().length()==0)){
           requestData(et_search.getText().toString());
        }
    }

    /**
     * Starts an unfiltered first-page load. It shows the loader, hides the list and the error
     * view, and resets the paging state so that the response replaces mlist instead of extending
     * it.
     */
    public void requestData(){
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        isPagenation = false;
        next_page = "";
        presenter.requestData("",next_page);
    }
    public void requestData(String searchText){
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        isPagenation = false;
        next_page = "";
        presenter.requestData(searchText,next_page);
    }


    public void setupViews(){
        adapter = new OrganizationListingAdapter(mlist,getActivityContext(),this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onResponse(List<OrganizationObject> mlist, String next_page) {
        this.next_page = next_page;
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        if (!isPagenation){
            this.mlist.clear();
        }else{
            this.mlist.remove(this.mlist.size()-1);
        }
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int code) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(code, message, true);
        // The retry always reloads the unfiltered first page, even if the failed request was a
        // search.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public void requestMoreData() {
        isPagenation = true;
        presenter.requestData("",next_page);
    }


    @OnClick(R.id.card_demo)
    public void openDemoChooser(){
        startActivity(new Intent(getActivityContext(),DemoUserSelectionActivity.class));
    }

    @OnClick(R.id.tv_register_school)
    public void openScholRegisterpage(){
        startActivity(new Intent(getActivityContext(),RegisterOrganizationActivity.class));
    }



}
