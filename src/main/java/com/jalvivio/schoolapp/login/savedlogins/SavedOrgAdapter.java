/*
 * Lists saved schools in TwoLineAdapter's two-line rows: school name on top, address below. They
 * come newest first, as LoggedInSchoolsDb.getAll orders them.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.content.Context;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class SavedOrgAdapter extends TwoLineAdapter<LoggedInSchoolsDb> {

    public SavedOrgAdapter(Context context, List<LoggedInSchoolsDb> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        holder.text1.setText(mlist.get(position).getSchoolname());
        holder.text2.setText(mlist.get(position).getAddress());
    }
}
