/*
 * Supplies a ViewPager with three identical notice pages, each inflated from the same row layout.
 * Each page's key is the view itself: instantiateItem adds the view to the container and returns
 * it, isViewFromObject matches by identity, and destroyItem removes that same view.
 */
package com.jalvivio.schoolapp.founder.views.notices;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;

public class NoticeViewPagerAdapter extends PagerAdapter {

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent so it is not attached twice; the addView call below does the
        // attaching.
        View view = layoutInflater.inflate(R.layout.row_notice_vp_view, null);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return 3;
    }
}
