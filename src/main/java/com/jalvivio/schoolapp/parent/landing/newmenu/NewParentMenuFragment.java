/*
 * Shows the parent's menu as a list dialog and starts the activity that matches the chosen entry.
 */
package com.jalvivio.schoolapp.parent.landing.newmenu;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.jalvivio.schoolapp.languageselection.SwitchLanguageActivity;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;
import com.jalvivio.schoolapp.parent.billing.ParentBillingActivity;

/**
 * The parent's menu: each entry opens its screen.
 */
public class NewParentMenuFragment extends DialogFragment {
    /**
     * Labels and screens are matched by index, so both arrays must keep the same length and order;
     * a new entry needs its activity at the same position.
     */
    static final String[] entries = {"Bills", "Appointment", "Switch language"};
    static final Class<?>[] screens = {ParentBillingActivity.class, CreateParentAppointmentActivity.class, SwitchLanguageActivity.class};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setItems(entries, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped entry's index; for example, 1 picks "Appointment" and
                // CreateParentAppointmentActivity.
                startActivity(new Intent(getActivity(), screens[which]));
            }
        }).create();
    }
}
