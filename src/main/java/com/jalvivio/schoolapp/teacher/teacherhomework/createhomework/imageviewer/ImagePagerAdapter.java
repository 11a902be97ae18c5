/*
 * Shows one image per address as a page of a ViewPager. instantiateItem creates an ImageView, asks
 * Glide to load the address into it, adds it to the container and returns the view itself as the
 * page's key. That is why isViewFromObject compares the two by identity and destroyItem removes
 * the same object.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.imageviewer;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A page per image address.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private List<String> mlist;

    public ImagePagerAdapter(List<String> mlist) {
        this.mlist = mlist;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        // Glide loads in the background, so the page is added empty and filled once the image
        // arrives.
        Glide.with(container.getContext()).load(mlist.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }
}
