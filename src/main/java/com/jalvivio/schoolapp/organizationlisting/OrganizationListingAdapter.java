package com.jalvivio.schoolapp.organizationlisting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class OrganizationListingAdapter extends RecyclerView.Adapter<TwoLineHolder> {
    private List<OrganizationObject> mlist;
    private OrganizationListingContractor.View view;

    public OrganizationListingAdapter(List<OrganizationObject> mlist, Context context, OrganizationListingContractor.View view) {
        this.mlist = mlist;
        this.view = view;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    /**
     * The null entry is the loading row: showing it asks for the next page.
     */
    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        OrganizationObject obj = mlist.get(position);
        if (obj == null) {
            holder.text1.setText("Loading more...");
            holder.text2.setText("");
            view.requestMoreData();
        } else {
            holder.text1.setText(obj.getName());
            holder.text2.setText(obj.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
