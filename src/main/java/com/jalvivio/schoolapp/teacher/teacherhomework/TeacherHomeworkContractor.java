/*
 * Callbacks for the homework screen: the list, an error with a retry flag, and opening a chosen
 * homework.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import java.util.List;

public interface TeacherHomeworkContractor {
    interface View {
        void onHomeworkResponse(List<TeacherHomeworkObject> list);

        void onResponseError(String msg, int code, boolean showRetry);

        void openHomeworkChecker(TeacherHomeworkObject obj);
    }
}
