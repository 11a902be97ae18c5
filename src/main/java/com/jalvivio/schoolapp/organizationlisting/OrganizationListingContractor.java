/*
 * Callbacks through which the organization listing delivers pages and errors, and through which
 * its adapter asks for the next page.
 */
package com.jalvivio.schoolapp.organizationlisting;

import java.util.List;

public interface OrganizationListingContractor {
    interface View {
        void onResponse(List<OrganizationObject> mlist, String next_page);

        void onErrorResponse(String message, int code);

        void requestMoreData();
    }
}
