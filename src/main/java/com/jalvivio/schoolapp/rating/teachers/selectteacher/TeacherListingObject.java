/*
 * Holds a teacher's first and last name as received, with getters only.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

public class TeacherListingObject {
    private String firstname, lastname;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }
}
