package com.jalvivio.schoolapp.teacher.teacherhomework;

import java.io.Serializable;
import java.util.List;

/**
 * Homework a teacher gave, with the addresses of the files uploaded for it.
 */
public class TeacherHomeworkObject implements Serializable {
    private String subject, classname, sectionname, detail, deadline;
    private List<String> files;

    public String getSubject() {
        return subject;
    }

    public String getClassname() {
        return classWithSection(classname, sectionname);
    }

    /** The class, with its section where it has one. */
    public static String classWithSection(String classname, String sectionname) {
        return sectionname == null ? classname : classname + " (" + sectionname + ")";
    }

    public String getDetail() {
        return detail;
    }

    public String getDeadline() {
        return deadline;
    }

    public List<String> getFiles() {
        return files;
    }
}
