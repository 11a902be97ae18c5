package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

/**
 * A card per homework; a tap goes through the presenter to the checker.
 */
public class TeacherHomeworkAdapter extends RecyclerView.Adapter<TwoLineHolder> {
    private List<TeacherHomeworkObject> mlist;
    private TeacherHomeworkPresenter presenter;

    public TeacherHomeworkAdapter(Activity activity, List<TeacherHomeworkObject> mlist, TeacherHomeworkPresenter presenter) {
        this.mlist = mlist;
        this.presenter = presenter;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        final TeacherHomeworkObject obj = mlist.get(position);
        holder.text1.setText(obj.getSubject() + ", class " + obj.getClassname());
        holder.text2.setText(obj.getDetail());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHomeworkClick(obj);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
