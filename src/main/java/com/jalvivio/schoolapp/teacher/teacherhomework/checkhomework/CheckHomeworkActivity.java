/*
 * Shows one homework passed in the intent and lists its uploaded files, one row each. The homework
 * comes under "obj" and the day it was given under "date"; both feed the summary text. The file
 * entries are copied into an ArrayList that the rows are drawn from. A tap on a row starts
 * UploadedFilesImageViewerActivity with that whole list and the tapped row's index.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer.UploadedFilesImageViewerActivity;
import com.jalvivio.schoolapp.utils.TwoLineAdapter;
import com.jalvivio.schoolapp.utils.TwoLineHolder;

import java.util.ArrayList;

/**
 * The homework of the date and its uploaded files; a tap on a file opens the viewer there.
 */
public class CheckHomeworkActivity extends BaseActivity {
    @BindView(R.id.tv_homework)
    TextView tv_homework;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int myLayout() {
        return R.layout.activity_check_homework;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Check Homework", true);
        // The caller must put the homework under "obj". Without it getSerializableExtra gives null
        // and the text built on the next line cannot be made.
        TeacherHomeworkObject obj = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        tv_homework.setText(obj.getSubject() + ", class " + obj.getClassname() + "\nGiven on " + getIntent().getStringExtra("date")
                + ", deadline " + obj.getDeadline() + "\n" + obj.getDetail() + "\nUploaded files: " + obj.getFiles().size());
        // The ArrayList copy is what goes to the viewer as a Serializable extra. It is final so
        // the adapter and its click listener can read it.
        final ArrayList<String> files = new ArrayList<>(obj.getFiles());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(new TwoLineAdapter<String>(files) {
            @Override
            public void onBindViewHolder(final TwoLineHolder holder, int position) {
                // Row titles count from 1, so position 0 reads "File 1" and position 2 reads "File
                // 3".
                holder.text1.setText("File " + (position + 1));
                holder.text2.setText(files.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when the tap happens, not when the row was
                        // bound, so a recycled holder still reports its current row.
                        startActivity(new Intent(CheckHomeworkActivity.this, UploadedFilesImageViewerActivity.class)
                                .putExtra("list", files).putExtra("position", holder.getAdapterPosition()));
                    }
                });
            }
        });
    }
}
