/*
 * Fetches one bill's items by bill number and unpacks the response into the three values the
 * view's onResponse takes; failures go to the view as message and code.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.content.Context;

import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;

public class ParentBilldetailPresenter {
    private ParentBillDetailContractor.View view;
    private Context context;

    public ParentBilldetailPresenter(ParentBillDetailContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The bill's items, its month and the total the server adds up. */
    public void requestData(String billnumber) {
        ApiClient.getService(context).billDetail(billnumber).enqueue(new ApiCallback<BillDetailResponse>() {
            @Override
            public void onSuccess(BillDetailResponse body) {
                view.onResponse(body.data, body.month, body.total);
            }

            @Override
            public void onError(String message, int code) {
                view.onResponseError(message, code);
            }
        });
    }

    /**
     * Holds the parsed body; the success callback reads its package-private fields directly.
     */
    public static class BillDetailResponse {
        java.util.List<BillDetail> data;
        String month;
        float total;
    }
}
