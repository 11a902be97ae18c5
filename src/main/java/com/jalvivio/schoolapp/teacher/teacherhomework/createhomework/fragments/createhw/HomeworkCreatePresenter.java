/*
 * Both public createHomework calls funnel into send and differ only in the id they pass. The
 * new-homework call passes an empty id, while the edit call passes the saved homework's id. send
 * calls saveHomework on the service from ApiClient with the chosen class id and subject name. It
 * reports either the reply's message or the error text back to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

/**
 * Sends the form as it is; the server checks it and answers with a message.
 */
public class HomeworkCreatePresenter {
    /**
     * The view receives the outcome of every request. The context is used only to obtain the
     * service.
     */
    private HomeworkCreateContractor.View view;
    private Context context;

    public HomeworkCreatePresenter(HomeworkCreateContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void createHomework(ClassSubjectObject obj, String deadline, String detail, String files, String date) {
        // The empty id is all that separates this call from the overload that takes a saved
        // homework.
        send("", obj, deadline, detail, files, date);
    }

    /** Changes the saved homework. */
    public void createHomework(ClassSubjectObject obj, HomeworkSavedObject saved, String deadline, String detail, String files, String date) {
        send(saved.getId(), obj, deadline, detail, files, date);
    }

    private void send(String id, ClassSubjectObject obj, String deadline, String detail, String files, String date) {
        // Only the class id and subject name are taken from the chosen entry. The deadline,
        // detail, files and date go as the form gives them.
        ApiClient.getService(context).saveHomework(id, obj.getClassid(), obj.getSubjectname(), deadline, detail, files, date).enqueue(new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject body) {
                // The success text is read from the reply's "message" field as a string.
                view.onHomeworkCreateSuccess(body.get("message").getAsString());
            }

            @Override
            public void onError(String message, int code) {
                view.onHomeworkCreateError(message);
            }
        });
    }
}
