/*
 * Callbacks through which the presenter hands the form either the server's reply message or an
 * error.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

public interface HomeworkCreateContractor {
    interface View {
        void onHomeworkCreateSuccess(String message);

        void onHomeworkCreateError(String message);
    }
}
