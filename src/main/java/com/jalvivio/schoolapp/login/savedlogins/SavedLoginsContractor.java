/*
 * Callbacks by which SavedLoginsPresenter hands the saved logins or schools, with their count, to
 * its screen, or reports that there are no logins.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import java.util.List;

public interface SavedLoginsContractor {
    interface View {
        void onSavedLoginsResponse(List<LoggedInUsersDb> list, int count);

        void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> list, int count);

        void onNoDataFount();
    }
}
