package com.jalvivio.schoolapp.utils;

/**
 * Names of the saved preferences.
 */
public class SharedKeys {
    public static final String SelectedLanguage = "selected_language";
    public static final String IsLanguageSelected = "is_language_selected";
    /** "t" teacher, "s" staff, anything else a parent. */
    public static final String CurrentUserType = "current_user_type";
    /** "y" for a class teacher. */
    public static final String IsClassTeacher = "is_class_teacher";
    public static final String UserName = "user_name";
    /** Sent with every request to say who asks. */
    public static final String Token = "token";
}
