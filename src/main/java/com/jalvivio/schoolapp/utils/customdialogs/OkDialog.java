/*
 * Shows a message at once from the constructor, with an OK button that only closes it.
 */
package com.jalvivio.schoolapp.utils.customdialogs;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class OkDialog {

    public OkDialog(String message, Context context) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
}
