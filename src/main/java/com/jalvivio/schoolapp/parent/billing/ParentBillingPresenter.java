/*
 * Requests the bill list on each call and forwards either the list inside the response wrapper or
 * the error message and code to the view. It keeps no state beyond the view and context it was
 * built with.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.content.Context;

import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;

public class ParentBillingPresenter {
    private ParentBillingContractor.View view;
    private Context context;

    public ParentBillingPresenter(ParentBillingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The bills of the signed-in parent's child. */
    public void requestData() {
        ApiClient.getService(context).bills().enqueue(new ApiCallback<ListResponse<ParentBIllingSummaryObject>>() {
            @Override
            public void onSuccess(ListResponse<ParentBIllingSummaryObject> body) {
                view.onResponseSuccess(body.data);
            }

            @Override
            public void onError(String message, int code) {
                view.onResponseError(message, code);
            }
        });
    }
}
