package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

import java.io.Serializable;

/**
 * A class and subject the teacher teaches; saved is the homework already given for it today, if any.
 */
public class ClassSubjectObject implements Serializable {
    private String classid, classname, sectionname, subjectname;
    private HomeworkSavedObject saved;

    public String getClassid() {
        return classid;
    }

    public String getClassname() {
        return classname;
    }

    public String getSectionname() {
        return sectionname;
    }

    public String getSubjectname() {
        return subjectname;
    }

    public HomeworkSavedObject getSaved() {
        return saved;
    }
}
