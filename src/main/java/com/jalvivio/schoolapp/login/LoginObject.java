package com.jalvivio.schoolapp.login;

/**
 * The server's answer to a sign-in.
 */
public class LoginObject {
    String usertype, isclassteacher, fullname, token, schoolname, schooladdress;
}
