/*
 * Shows the line items of one bill, passed in the launching intent under "obj", and switches
 * between a loader, the content and an error view while it loads. activityCreated builds the
 * presenter, then setupViews reads the bill and wires the list, then requestData shows the loader
 * and asks the presenter for that bill number. The presenter answers through onResponse or
 * onResponseError. mlist is the list the adapter reads, so a response refills it in place.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBIllingSummaryObject;
import com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview.ParentBillingDetailAdapter;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentBillDetailActivity extends BaseActivity implements ParentBillDetailContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_bill_month)
    TextView tv_bill_month;
    @BindView(R.id.tv_bill_number)
    TextView tv_bill_number;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_issue_date)
    TextView tv_issue_date;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_org_address)
    TextView tv_org_address;
    @BindView(R.id.img_organization)
    CircleImageView img_organization;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;


    ParentBilldetailPresenter presenter;

    /**
     * The adapter holds this exact list instance, so it must be refilled in place, never
     * reassigned, or the adapter keeps showing the old rows.
     */
    List<BillDetail>mlist=new ArrayList<>();
    ParentBillingDetailAdapter adapter;

    ParentBIllingSummaryObject parentBIllingSummaryObject;

    @Override
    protected void activityCreated() {
        // The order matters: requestData uses both the presenter and the bill read in setupViews,
        // so both must be set before it runs.
        pageTitle("",true);
        presenter=new ParentBilldetailPresenter(this,getActivityContext().getApplicationContext());
        setupViews();
        requestData();
    }

    private void setupViews(){
        // The launching intent must carry a ParentBIllingSummaryObject under "obj", since the next
        // line dereferences it.
        parentBIllingSummaryObject=(ParentBIllingSummaryObject)getIntent().getSerializableExtra("obj");
        tv_bill_number.setText("Bill no: "+parentBIllingSummaryObject.getBillnumber());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new ParentBillingDetailAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Also runs as the retry action from the error view, so it resets all three views to the
     * loading state each time.
     */
    public void requestData() {
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        presenter.requestData(parentBIllingSummaryObject.getBillnumber());
    }

    @OnClick(R.id.take_me_back)
    public void closeActivity(){
        finish();
    }

    @Override
    public void onResponse(List<BillDetail> list, String month,float total) {
        layout_content.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clearing before adding replaces the rows, so a retry does not duplicate them; the notify
        // after it makes the adapter redraw.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

        tv_bill_month.setText("The issued bill is for the month of "+month);
        // The int cast truncates the fraction, for example 1249.75 shows as "Total: 1249/-".
        tv_total.setText("Total: "+(int)total+"/-");

    }

    @Override
    public void onResponseError(String message, int errorcode) {
        error_view.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        error_view.setError(errorcode,message,true);
        // A tap anywhere on the error view retries the same bill; each error sets a new listener
        // that replaces the previous one.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        // Returns the activity itself, which the presenter and the adapter receive as their
        // context.
        return this;
    }


    @Override
    public int myLayout() {
        return R.layout.activity_parent_bill_detail;
    }
}
