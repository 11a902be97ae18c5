package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class ParentBillingDetailAdapter extends RecyclerView.Adapter<TwoLineHolder> {
    private List<BillDetail> mlist;

    public ParentBillingDetailAdapter(Context context, List<BillDetail> mlist) {
        this.mlist = mlist;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        holder.text1.setText(mlist.get(position).getTitle());
        holder.text2.setText("Rs. " + mlist.get(position).getAmount());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
