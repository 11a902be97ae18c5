/*
 * Loads the image whose address comes in the "url" extra into a full-screen view, using Glide.
 */
package com.jalvivio.schoolapp.imageviewer;

import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

/**
 * The image at the address given under "url", full screen.
 */
public class ImageViewerActivity extends BaseActivity {
    @BindView(R.id.img_full)
    ImageView img_full;

    @Override
    public int myLayout() {
        // myLayout runs before setContentView in BaseActivity.onCreate, so the window goes full
        // screen before its layout is set.
        setFullScreen();
        return R.layout.activity_image_viewer;
    }

    @Override
    protected void activityCreated() {
        Glide.with(this).load(getIntent().getStringExtra("url")).into(img_full);
    }
}
