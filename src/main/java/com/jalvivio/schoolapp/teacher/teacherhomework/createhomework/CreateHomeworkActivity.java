/*
 * Lists the teacher's classes and subjects for today, then opens the homework form for the one
 * tapped. On start, teacherClasses is requested with today's Bikram Sambat date, and a successful
 * reply goes to showClasses, which builds the rows. A row tap calls openForm, which puts
 * HomeworkCreateFragment in place of the container's content. The form learns from the chosen
 * entry whether a homework is already saved for it.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.network.ApiCallback;
import com.jalvivio.schoolapp.network.ApiClient;
import com.jalvivio.schoolapp.network.ListResponse;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkCreateFragment;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.List;

/**
 * First the class and subject, then the homework form for it: new, or the edit of the homework
 * already given today.
 */
public class CreateHomeworkActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int myLayout() {
        return R.layout.activity_create_homework;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Select Class and Subject", true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The request carries today's date as year-month-day, so each returned entry can come with
        // the homework saved for it on that day.
        ApiClient.getService(this).teacherClasses(DateRoundOff.getTodayNepaliDate()).enqueue(new ApiCallback<ListResponse<ClassSubjectObject>>() {
            @Override
            public void onSuccess(ListResponse<ClassSubjectObject> body) {
                showClasses(body.data);
            }

            @Override
            public void onError(String message, int code) {
                // On failure only the message is shown. The list stays without an adapter and
                // nothing retries the request.
                new OkDialog(message, CreateHomeworkActivity.this);
            }
        });
    }

    /**
     * mlist is final so the adapter and each row's listener can read it.
     */
    private void showClasses(final List<ClassSubjectObject> mlist) {
        recyclerview.setAdapter(new TwoLineAdapter<ClassSubjectObject>(mlist) {
            @Override
            public void onBindViewHolder(TwoLineHolder holder, int position) {
                final ClassSubjectObject obj = mlist.get(position);
                holder.text1.setText(obj.getSubjectname());
                // The second line gains ", homework given today" only when the entry has a saved
                // homework. Otherwise it ends after the class and section.
                holder.text2.setText("Class " + TeacherHomeworkObject.classWithSection(obj.getClassname(), obj.getSectionname())
                        + (obj.getSaved() == null ? "" : ", homework given today"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openForm(obj);
                    }
                });
            }
        });
    }

    private void openForm(ClassSubjectObject obj) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", obj);
        // The form is told "new" when nothing is saved and "edit" otherwise. In the "new" case
        // "object_save" holds null.
        bundle.putString("condition", obj.getSaved() == null ? "new" : "edit");
        bundle.putSerializable("object_save", obj.getSaved());
        HomeworkCreateFragment fragment = new HomeworkCreateFragment();
        fragment.setArguments(bundle);
        // addToBackStack lets Back pop the form and return to the class list underneath.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
