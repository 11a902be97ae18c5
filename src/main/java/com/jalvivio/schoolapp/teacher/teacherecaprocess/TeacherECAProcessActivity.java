package com.jalvivio.schoolapp.teacher.teacherecaprocess;

import com.jalvivio.schoolapp.management.assignmarks.ExamSaveObject;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ECAProcessActivity;

/**
 * The same steps for a teacher who is not a class teacher, with a choice of their own.
 */
public class TeacherECAProcessActivity extends ECAProcessActivity {
    public static ExamSaveObject examSaveObject;

    @Override
    protected void activityCreated() {
        examSaveObject = new ExamSaveObject();
        super.activityCreated();
    }

    public void replaceTitleClassSection() {
        showTitles(examSaveObject.getExtra_type());
    }
}
