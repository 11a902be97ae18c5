/*
 * Binds bill items into rows, title over the amount in rupees.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.content.Context;

import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class ParentBillingDetailAdapter extends TwoLineAdapter<BillDetail> {

    public ParentBillingDetailAdapter(Context context, List<BillDetail> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        holder.text1.setText(mlist.get(position).getTitle());
        // The float is appended as printed, so an amount of 250 reads "Rs. 250.0".
        holder.text2.setText("Rs. " + mlist.get(position).getAmount());
    }
}
