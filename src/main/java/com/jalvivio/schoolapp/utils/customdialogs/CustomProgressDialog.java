package com.jalvivio.schoolapp.utils.customdialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a request runs.
 */
public class CustomProgressDialog {
    private static ProgressDialog dialog;

    public static void showDialog(String title, String message, Context context) {
        dismissDialog();
        dialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
