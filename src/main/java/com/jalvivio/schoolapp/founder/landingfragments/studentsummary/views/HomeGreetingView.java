/*
 * A row holder that greets the signed-in user by the full name LoginPresenter saved under
 * SharedKeys.UserName. Before any sign-in that key is missing, so the greeting reads just "Hello,
 * ".
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

public class HomeGreetingView extends BaseRecyclerView {
    @BindView(R.id.tv_greeting)
    TextView tv_greeting;

    public HomeGreetingView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupviews(Activity a) {
        tv_greeting.setText("Hello, " + SharedPrefsHelper.getSharedPreferences(a, SharedKeys.UserName, ""));
    }
}
