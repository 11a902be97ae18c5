/*
 * Reads saved logins and schools from the local database on the calling thread, so each call
 * blocks until its query finishes. It then passes the result to the view.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.content.Context;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import java.util.List;

public class SavedLoginsPresenter {
    private SavedLoginsContractor.View view;
    private Context context;

    public SavedLoginsPresenter(SavedLoginsContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestSavedLogins() {
        List<LoggedInUsersDb> list = LoggedInUsersDb.getAll(context);
        // Only logins have an empty case. requestSavedOrganizations passes an empty list with
        // count 0 to onSavedOrganizationsResponse instead.
        if (list.isEmpty()) {
            view.onNoDataFount();
        } else {
            view.onSavedLoginsResponse(list, list.size());
        }
    }

    public void requestSavedOrganizations() {
        List<LoggedInSchoolsDb> list = LoggedInSchoolsDb.getAll(context);
        view.onSavedOrganizationsResponse(list, list.size());
    }
}
