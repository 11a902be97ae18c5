/*
 * Shows one notice passed in through the launching Intent's "obj" extra: its title, description,
 * posting date and, for image-type notices, a picture loaded with Glide. activityCreated reads the
 * extra into obj before setupViews runs. The click handlers openFullImage and shareNotice read the
 * same obj later, so obj must be set before any view is used. Tapping the picture opens a
 * full-screen viewer with its URL, and tapping the share icon hands the title and description to a
 * system share chooser.
 */
package com.jalvivio.schoolapp.notice.noticedetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.imageviewer.ImageViewerActivity;
import com.jalvivio.schoolapp.notice.NoticeObject;

public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.img_notice)
    ImageView img_notice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_description)
    TextView tv_desription;
    @BindView(R.id.tv_posted_time)
    TextView tv_posted_time;

    /**
     * Set once in activityCreated from the Intent; every other method in this class reads it.
     */
    NoticeObject obj;

    @Override
    protected void activityCreated() {
        pageTitle("",true);
        hideShadow();
        obj = (NoticeObject) getIntent().getSerializableExtra("obj");
        setupViews();
    }

    private void setupViews(){
        // The match ignores case, so "IMAGE" or "Image" also shows the picture. Any other type
        // sets the ImageView to GONE, and a GONE view also stops receiving the taps bound to
        // openFullImage.
        if (obj.getNoticeviewtype().toLowerCase().equals("image")){
            img_notice.setVisibility(View.VISIBLE);
            // Center-crops the image and shows img_placeholder until the load finishes.
            Glide.with(getActivityContext()).load(obj.getImage()).apply(RequestOptions.centerCropTransform().placeholder(R.drawable.img_placeholder)).into(img_notice);
        }else{
            img_notice.setVisibility(View.GONE);
        }

        tv_title.setText(obj.getNoticetitle());
        tv_desription.setText(obj.getDescription());
        tv_posted_time.setText("Published on: "+obj.getPosteddate());
    }



    @OnClick(R.id.img_notice)
    public void openFullImage(){
        // The viewer receives only the image URL, under the "url" key.
        Intent intent = new Intent(getActivityContext(),ImageViewerActivity.class);
        intent.putExtra("url",obj.getImage());
        startActivity(intent);
    }

    @OnClick(R.id.img_share)
    public void shareNotice(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, obj.getNoticetitle());
        share.putExtra(Intent.EXTRA_TEXT, obj.getDescription());
        startActivity(Intent.createChooser(share, "Share Notice"));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notice_detail;
    }
}
