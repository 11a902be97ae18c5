/*
 * The action that ClickableOkDialog runs when its OK button is pressed.
 */
package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

public interface OkInterface {
    void onOK();
}
