/*
 * Callbacks by which LoginPresenter reports a sign-in to its screen.
 */
package com.jalvivio.schoolapp.login;

public interface LoginContractor {
    interface View {
        void onLoginSuccess(String usertype);

        void onLoginError(String message);
    }
}
