/*
 * Binds homework into rows and forwards a tapped row's object to the presenter. Rows read, for
 * example, "Science, class 8 (B)" over the detail text; the class comes from getClassname, with
 * its section when there is one.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.app.Activity;
import android.view.View;

import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.List;

/**
 * A card per homework; a tap goes through the presenter to the checker.
 */
public class TeacherHomeworkAdapter extends TwoLineAdapter<TeacherHomeworkObject> {
    /**
     * Turns a row tap into the view's openHomeworkChecker call.
     */
    private TeacherHomeworkPresenter presenter;

    public TeacherHomeworkAdapter(Activity activity, List<TeacherHomeworkObject> mlist, TeacherHomeworkPresenter presenter) {
        super(mlist);
        this.presenter = presenter;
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
}
