/*
 * Shows the parent home screen: it makes the toolbar visible and fills the recycler view with the
 * fixed five-row NewParentHomeAdapter. Tapping the nav icon opens NewParentMenuFragment as a
 * dialog.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.parent.landing.newmenu.NewParentMenuFragment;
import com.jalvivio.schoolapp.utils.SpeedyLinearLayoutManager;

public class NewParentHomeFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    NewParentHomeAdapter adapter;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // Runs once the views are bound, so toolbar and recyclerview are no longer null here.
        setupViews();
    }

    private void setupViews(){

        toolbar.setVisibility(View.VISIBLE);

        // The adapter gets the hosting activity, which it passes on to every row it binds.
        adapter=new NewParentHomeAdapter(getActivity());
        recyclerview.setLayoutManager(new SpeedyLinearLayoutManager(getActivityContext()));
        recyclerview.setAdapter(adapter);

        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.img_nav)
    public void showMenu(){
        NewParentMenuFragment dialog=new NewParentMenuFragment();
        // A fragment that has not been added has no tag yet, so getTag returns null here and the
        // dialog is shown without a tag.
        dialog.show(getActivity().getSupportFragmentManager(),dialog.getTag());
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_home;
    }
}
