/*
 * Binds organizations into two-line rows, name over address, and turns the trailing null entry
 * into a loading row that calls the view's requestMoreData when bound.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.content.Context;

import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class OrganizationListingAdapter extends TwoLineAdapter<OrganizationObject> {
    /**
     * Receives requestMoreData from the loading row.
     */
    private OrganizationListingContractor.View view;

    public OrganizationListingAdapter(List<OrganizationObject> mlist, Context context, OrganizationListingContractor.View view) {
        super(mlist);
        this.view = view;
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
            // Runs on every bind of the loading row, so a rebind before the next page arrives asks
            // again.
            view.requestMoreData();
        } else {
            holder.text1.setText(obj.getName());
            holder.text2.setText(obj.getAddress());
        }
    }
}
