package com.jalvivio.schoolapp.management.assignmarks;

/**
 * What is chosen, step by step, before marks are assigned.
 */
public class ExamSaveObject {
    private String extra_type;

    public String getExtra_type() {
        return extra_type;
    }

    public void setExtra_type(String extra_type) {
        this.extra_type = extra_type;
    }
}
