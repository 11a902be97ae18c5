/*
 * Homework already saved for a class and subject: its id, submission date and detail. It is
 * Serializable so it can travel in a Bundle under "object_save".
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import java.io.Serializable;

public class HomeworkSavedObject implements Serializable {
    private String id, homeworksubmissiondate, homeworkdetail;

    public String getId() {
        return id;
    }

    public String getHomeworksubmissiondate() {
        return homeworksubmissiondate;
    }

    public String getHomeworkdetail() {
        return homeworkdetail;
    }
}
