/*
 * Callbacks for the bill detail screen: the items with month and total, or an error.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import java.util.List;

public interface ParentBillDetailContractor {
    interface View {
        void onResponse(List<BillDetail> list, String month, float total);

        void onResponseError(String message, int code);
    }
}
