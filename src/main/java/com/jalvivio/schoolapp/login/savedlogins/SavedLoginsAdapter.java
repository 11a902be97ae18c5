package com.jalvivio.schoolapp.login.savedlogins;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.database.LoggedInUsersDb;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

public class SavedLoginsAdapter extends RecyclerView.Adapter<TwoLineHolder> {
    private List<LoggedInUsersDb> mlist;

    public SavedLoginsAdapter(Context context, List<LoggedInUsersDb> mlist) {
        this.mlist = mlist;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        holder.text1.setText(mlist.get(position).getFullname());
        holder.text2.setText(mlist.get(position).getSchoolname());
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
