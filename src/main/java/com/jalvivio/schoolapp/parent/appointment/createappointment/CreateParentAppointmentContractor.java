/*
 * Screen callbacks for the appointment form: class teacher found, none found, another error, and
 * leaving the screen.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

public interface CreateParentAppointmentContractor {
    interface View {
        void onClassTeacherResponse(TeacherListingObject obj);

        void onClassTeacherError(String error);

        void onNoClassTeacherFound(String error);

        void goBack();
    }
}
