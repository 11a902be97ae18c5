/*
 * A home-list row that requests the homework for the date from DateRoundOff.getTodayNepaliDate and
 * writes it as plain text. Each entry becomes one "subject: detail" line. An empty list shows a
 * no-homework message, and a failure shows the error message. Both subject and detail must be
 * present in every entry.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * The homework the child was given today, a subject and its detail each.
 */
public class NewParentHomeworkView extends BaseRecyclerView {
    @BindView(R.id.tv_homework)
    TextView tv_homework;

    public NewParentHomeworkView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity a) {
        tv_homework.setText("Loading homework...");
        ApiClient.getService(a).parentHomework(DateRoundOff.getTodayNepaliDate()).enqueue(new ApiCallback<ListResponse<JsonObject>>() {
            @Override
            public void onSuccess(ListResponse<JsonObject> body) {
                StringBuilder homework = new StringBuilder();
                for (JsonObject hw : body.data) {
                    // A newline goes before each entry but the first, so two entries give "Math:
                    // p. 12" then "English: essay" with no trailing break.
                    homework.append(homework.length() > 0 ? "\n" : "").append(hw.get("subject").getAsString()).append(": ").append(hw.get("detail").getAsString());
                }
                // Length zero means the list was empty, the only case that gets the fallback text.
                tv_homework.setText(homework.length() > 0 ? homework : "No homework today");
            }

            @Override
            public void onError(String message, int code) {
                tv_homework.setText("Could not load the homework: " + message);
            }
        });
    }
}
