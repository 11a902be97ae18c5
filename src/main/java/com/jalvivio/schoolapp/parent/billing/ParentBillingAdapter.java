/*
 * Binds bill summaries into two-line rows and starts the bill detail screen for a tapped row,
 * passing that summary along in the intent.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

/**
 * A row per bill; a tap opens its detail.
 */
public class ParentBillingAdapter extends TwoLineAdapter<ParentBIllingSummaryObject> {
    /**
     * Needed to start the detail activity from a row tap.
     */
    private Context context;

    public ParentBillingAdapter(Context context, List<ParentBIllingSummaryObject> mlist) {
        super(mlist);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        final ParentBIllingSummaryObject obj = mlist.get(position);
        holder.text1.setText("Bill no: " + obj.getBillnumber() + " (" + obj.getMonth() + ")");
        // The float amount is concatenated as Java prints it, so 1500 shows as "Rs. 1500.0".
        holder.text2.setText("Rs. " + obj.getAmount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary goes under the key "obj" through the Serializable overload of
                // putExtra, which ParentBIllingSummaryObject satisfies.
                context.startActivity(new Intent(context, ParentBillDetailActivity.class).putExtra("obj", obj));
            }
        });
    }
}
