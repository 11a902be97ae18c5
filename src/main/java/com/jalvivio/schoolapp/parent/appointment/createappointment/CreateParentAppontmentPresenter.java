/*
 * Asks the server for the class teacher and routes the answer to the view: the teacher object on
 * success, the no-teacher callback on 404, and the general error callback for any other failure
 * code. It keeps no state besides the view and context it was built with.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.content.Context;

import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

public class CreateParentAppontmentPresenter {
    private CreateParentAppointmentContractor.View view;
    private Context context;

    public CreateParentAppontmentPresenter(CreateParentAppointmentContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** The class teacher of the signed-in parent's child; the server answers 404 when there is none. */
    public void requestClassTeacher() {
        ApiClient.getService(context).classTeacher().enqueue(new ApiCallback<TeacherListingObject>() {
            @Override
            public void onSuccess(TeacherListingObject body) {
                view.onClassTeacherResponse(body);
            }

            @Override
            public void onError(String message, int code) {
                // Only 404 counts as no class teacher; any other code, for example 500, goes to
                // onClassTeacherError with its message.
                if (code == 404) {
                    view.onNoClassTeacherFound(message);
                } else {
                    view.onClassTeacherError(message);
                }
            }
        });
    }
}
