/*
 * Recycler row that shows a titled, swipeable pager of notice pages with a dot indicator under it.
 * The constructor sets a bundled font on the title, attaches a new NoticeViewPagerAdapter to the
 * pager and links the indicator to that pager. setupview only fills in the title text.
 */
package com.jalvivio.schoolapp.founder.views.notices;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

import me.relex.circleindicator.CircleIndicator;

public class NewNoticesView extends BaseRecyclerView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    NoticeViewPagerAdapter viewPagerAdapter;

    public NewNoticesView(@NonNull View itemView) {
        super(itemView);
        Typeface tf = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/bebasneue.otf");
        tv_title.setTypeface(tf);

        viewPagerAdapter = new NoticeViewPagerAdapter();
        viewpager.setAdapter(viewPagerAdapter);
        // The adapter is attached first because the indicator takes its page count from the
        // pager's adapter when it draws its dots.
        indicator.setViewPager(viewpager);

    }

    public void setupview(Activity a) {
        tv_title.setText("NOTICES");
    }
}
