/*
 * Loads and lists the parent's billing summaries, switching between three states: a loading
 * indicator, the list, and an error view. requestData enters the loading state and asks the
 * presenter for data. The presenter answers through onResponseSuccess or onResponseError. The list
 * held by the adapter is the same list object this activity refills, so new data shows after a
 * notify call.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillingActivity extends BaseActivity implements ParentBillingContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    ParentBillingAdapter adapter;
    /**
     * The adapter holds this same instance; its contents are replaced, never the list itself.
     */
    List<ParentBIllingSummaryObject> mlist = new ArrayList<>();

    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.layout_recyclerview)
    LinearLayout layout_recyclerview;

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_billing_parent;
    }

    ParentBillingPresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        presenter = new ParentBillingPresenter(this, getActivityContext().getApplicationContext());

        // The adapter must exist before requestData, because a success callback calls
        // notifyDataSetChanged on it.
        setupViews();
        requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ParentBillingAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void requestData() {
        // Hides the error view and the list and shows only the loader, both at first load and on
        // each retry.
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        presenter.requestData();
    }


    @Override
    @OnClick(R.id.take_me_back)
    public void goBack() {
        finish();
    }


    //request data response
    @Override
    public void onResponseSuccess(List<ParentBIllingSummaryObject> list) {
        // Clearing then adding keeps the adapter's reference valid. An empty result still shows
        // the list state, with no rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        // The error view is not touched here, since requestData already hid it.
        loader.setVisibility(View.GONE);
        layout_recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseError(String errorResponse, int response) {
        error_view.setVisibility(View.VISIBLE);
        layout_recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);

        // The response code and message are passed through together; the final argument is always
        // true here.
        error_view.setError(response, errorResponse, true);
        // Tapping the error view retries the request; each error sets a fresh listener.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }
}
