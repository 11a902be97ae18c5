/*
 * Lists saved logins in TwoLineAdapter's two-line rows: the user's full name on top, the school
 * name below.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.content.Context;

import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class SavedLoginsAdapter extends TwoLineAdapter<LoggedInUsersDb> {

    public SavedLoginsAdapter(Context context, List<LoggedInUsersDb> mlist) {
        super(mlist);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        // Rows follow the list order, which is newest login first as LoggedInUsersDb.getAll
        // returns it.
        holder.text1.setText(mlist.get(position).getFullname());
        holder.text2.setText(mlist.get(position).getSchoolname());
    }
}
