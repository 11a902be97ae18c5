/*
 * Loads the homework given on a date and passes the list to the view, or passes the error with
 * retry enabled. It also relays a row tap from the adapter to the view, so the adapter needs only
 * the presenter, not the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.content.Context;

import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;

public class TeacherHomeworkPresenter {
    private TeacherHomeworkContractor.View view;
    private Context context;

    public TeacherHomeworkPresenter(TeacherHomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The homework the teacher gave on the date. */
    public void requestData(String date) {
        ApiClient.getService(context).teacherHomework(date).enqueue(new ApiCallback<ListResponse<TeacherHomeworkObject>>() {
            @Override
            public void onSuccess(ListResponse<TeacherHomeworkObject> body) {
                view.onHomeworkResponse(body.data);
            }

            @Override
            public void onError(String message, int code) {
                // true asks the view to offer retry for every failure code.
                view.onResponseError(message, code, true);
            }
        });
    }

    public void onHomeworkClick(TeacherHomeworkObject obj) {
        view.openHomeworkChecker(obj);
    }
}
