/*
 * Runs a sign-in against the server for a LoginContractor.View. On success it saves the user type,
 * class-teacher flag, full name and token to preferences, and records the user and school in the
 * local database. The token is what ApiClient's interceptor sends with later requests. A failure
 * passes the server's message, or a fallback, to the view, and nothing is saved.
 */
package com.jalvivio.schoolapp.login;

import android.content.Context;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class LoginPresenter {
    private LoginContractor.View view;
    private Context context;

    public LoginPresenter(LoginContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * On success the user and school are remembered, for the landing pages and for saved logins.
     */
    public void requestLogin(final String username, String password) {
        ApiClient.getService(context).login(username, password).enqueue(new ApiCallback<LoginObject>() {
            @Override
            public void onSuccess(LoginObject user) {
                SharedPrefsHelper.setSharedPreferences(context, SharedKeys.CurrentUserType, user.usertype);
                SharedPrefsHelper.setSharedPreferences(context, SharedKeys.IsClassTeacher, user.isclassteacher);
                SharedPrefsHelper.setSharedPreferences(context, SharedKeys.UserName, user.fullname);
                SharedPrefsHelper.setSharedPreferences(context, SharedKeys.Token, user.token);
                LoggedInUsersDb.save(context, username, user.fullname, user.usertype, user.schoolname);
                LoggedInSchoolsDb.save(context, user.schoolname, user.schooladdress);
                // The view is told last, so the landing it opens already finds the saved
                // preferences.
                view.onLoginSuccess(user.usertype);
            }

            @Override
            public void onError(String message, int code) {
                view.onLoginError(message);
            }
        });
    }
}
