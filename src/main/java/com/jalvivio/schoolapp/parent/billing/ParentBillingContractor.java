/*
 * Callbacks the billing presenter uses to deliver the bill list or an error message with its code.
 */
package com.jalvivio.schoolapp.parent.billing;

import java.util.List;

public interface ParentBillingContractor {
    interface View {
        void onResponseSuccess(List<ParentBIllingSummaryObject> list);

        void onResponseError(String errorResponse, int response);

        void goBack();
    }
}
