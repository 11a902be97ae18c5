/*
 * Shows a message right away from the constructor. The caller's action runs only when OK is
 * pressed.
 */
package com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A message whose OK runs the caller's action.
 */
public class ClickableOkDialog {

    public ClickableOkDialog(String message, Context context, final OkInterface okInterface) {
        // Not cancelable, so Back or a tap outside cannot close the dialog without running onOK.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        okInterface.onOK();
                    }
                }).show();
    }
}
