/*
 * Shows a full-screen, swipeable pager of images from a list of strings passed in the intent,
 * starting at a given position. A counter in the form "current/total" is kept in step with the
 * page. The intent is read and the adapter set in setupViews, and the page-change listener is
 * added only afterwards. For that reason setupViews writes the first counter value itself, e.g.
 * starting position 2 of 5 shows "3/5".
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadedFilesImageViewerActivity extends BaseActivity {
    @BindView(R.id.tv_counter)
    TextView tv_counter;


    @BindView(R.id.viewpager)
    ViewPager viewpager;

    ImagePagerAdapter viewpagerAdapter;
    /**
     * Replaced by the intent's "list" extra in setupViews; the initial empty list is never shown.
     */
    List<String> mlist = new ArrayList<>();
    int current_position = 0;

    @Override
    public int myLayout() {
        // Full-screen mode is requested as part of supplying the layout id.
        setFullScreen();
        return R.layout.activity_uploaded_files_image_viewer;
    }

    @Override
    protected void activityCreated() {
        pageTitle("", false);
        setupViews();

        viewpagerListeners();


    }

    public void viewpagerListeners() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so 0 shows "1/total".
                tv_counter.setText((position + 1) + "/" + mlist.size());

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    public void setupViews() {
        current_position = getIntent().getIntExtra("position", 0);

        // Unchecked cast: the "list" extra must be a serializable list of strings.
        mlist = (List<String>) getIntent().getSerializableExtra("list");


        viewpagerAdapter = new ImagePagerAdapter(mlist);
        viewpager.setAdapter(viewpagerAdapter);
        viewpagerAdapter.notifyDataSetChanged();
        // Called after the adapter is attached, so the pager opens on the requested page rather
        // than the first.
        viewpager.setCurrentItem(current_position);

        tv_counter.setText((current_position + 1) + "/" + mlist.size());

    }

    @OnClick(R.id.takemeback)
    public void closeActivity() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
