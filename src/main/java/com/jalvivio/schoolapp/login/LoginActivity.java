/*
 * Sign-in screen. login checks both fields, shows a progress dialog and hands the pair to
 * LoginPresenter, which answers through the LoginContractor.View callbacks. Both callbacks close
 * the dialog. On success the screen opens the landing for the user type and finishes itself, so
 * Back does not return here. An error shows the server's message and leaves the fields for another
 * try.
 */
package com.jalvivio.schoolapp.login;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.landing.ManagementLandingActivity;
import com.jalvivio.schoolapp.parent.landing.ParentLandingActivity;
import com.jalvivio.schoolapp.teacher.teacherlanding.TeacherLandingActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

public class LoginActivity extends BaseActivity implements LoginContractor.View {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;

    LoginPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Login", false);
        // The presenter gets the application context for its storage and network calls, and this
        // activity as the view that receives the result.
        presenter = new LoginPresenter(this, getApplicationContext());
    }

    @OnClick(R.id.btn_login)
    public void login() {
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();
        // Only the first empty field gets an error, and no request goes out until both are filled.
        // Whitespace alone counts as filled.
        if (username.isEmpty()) {
            et_username.setError("Please enter your user name");
        } else if (password.isEmpty()) {
            et_password.setError("Please enter your password");
        } else {
            CustomProgressDialog.showDialog("Please Wait..", "Signing in", this);
            presenter.requestLogin(username, password);
        }
    }

    /**
     * The same landing as SwitchLanguageActivity picks: "t" teacher, "s" staff, else parent.
     */
    @Override
    public void onLoginSuccess(String usertype) {
        CustomProgressDialog.dismissDialog();
        Class<?> landing = usertype.equals("t") ? TeacherLandingActivity.class
                : usertype.equals("s") ? ManagementLandingActivity.class : ParentLandingActivity.class;
        startActivity(new Intent(this, landing));
        finish();
    }

    @Override
    public void onLoginError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, this);
    }
}
