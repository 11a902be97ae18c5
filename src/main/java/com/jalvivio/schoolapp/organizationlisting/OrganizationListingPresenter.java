/*
 * Fetches one page of organizations for a search and hands the list to the view with the next page
 * token, or passes the error message and code through. When a next page exists it appends a null
 * first, which the adapter turns into its loading row. The view can then call requestData again
 * with that token.
 */
package com.jalvivio.schoolapp.organizationlisting;

import android.content.Context;

import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;

import java.util.List;

public class OrganizationListingPresenter {
    private OrganizationListingContractor.View view;
    private Context context;

    public OrganizationListingPresenter(OrganizationListingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * An empty nextPage asks for the first page. While more pages exist the list ends with a
     * null entry, the adapter's loading row.
     */
    public void requestData(String search, String nextPage) {
        ApiClient.getService(context).organizations(search, nextPage).enqueue(new ApiCallback<ListResponse<OrganizationObject>>() {
            @Override
            public void onSuccess(ListResponse<OrganizationObject> body) {
                List<OrganizationObject> list = body.data;
                // An empty next_page marks the last page, so no loading row is added.
                if (!body.next_page.isEmpty()) {
                    list.add(null);
                }
                view.onResponse(list, body.next_page);
            }

            @Override
            public void onError(String message, int code) {
                view.onErrorResponse(message, code);
            }
        });
    }
}
