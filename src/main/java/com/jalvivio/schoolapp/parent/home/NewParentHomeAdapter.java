/*
 * Builds the parent home screen as a fixed list of five rows, with no data list behind it.
 * getItemViewType maps each position to a view type, onCreateViewHolder maps that type to a layout
 * and a holder class, and onBindViewHolder dispatches on the holder's class and hands it the
 * activity so that each row fills itself. The row order is fixed by the switch, and the row count
 * by getItemCount.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.DayDetailView;
import com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.HomeGreetingView;
import com.jalvivio.schoolapp.founder.views.notices.NewNoticesView;
import com.jalvivio.schoolapp.parent.home.attendance.NewParentAttendanceView;
import com.jalvivio.schoolapp.parent.home.homework.NewParentHomeworkView;

public class NewParentHomeAdapter extends BaseAdapter {

    /**
     * The values only have to differ from one another; they match the positions 0 to 4 that
     * getItemViewType assigns them.
     */
    private int VIEW_TYPE_HELLO=0;
    private int VIEW_TYPE_NOTICE=1;
    private int VIEW_TYPE_EVENTS=2;
    private int VIEW_TYPE_ATTENDANCECHART=3;
    private int VIEW_TYPE_HOMEWORK=4;

    public NewParentHomeAdapter(Activity a){
        // Stores the activity in the inherited field a, which onBindViewHolder later passes to
        // every holder.
        this.a=a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType==VIEW_TYPE_HELLO){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_founder_home_greeting,parent,false);
            return new HomeGreetingView(view);
        }else if(viewType==VIEW_TYPE_NOTICE){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notice_view,parent,false);
            return new NewNoticesView(view);
        }else if(viewType==VIEW_TYPE_ATTENDANCECHART){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_chart,parent,false);
            return new NewParentAttendanceView(view);
        }else if(viewType==VIEW_TYPE_HOMEWORK){
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_founder_daily_schedule,parent,false);
            return new NewParentHomeworkView(view);
        }else if(viewType==VIEW_TYPE_EVENTS){
            // The events row reuses the day detail layout and holder.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_day_detail_founder,parent,false);
            return new DayDetailView(view);
        }
        // getItemViewType yields only the five types handled above, so this return is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by position, so a recycled holder is always set
        // up by the method of its own type.
        if(holder instanceof HomeGreetingView){
            ((HomeGreetingView)holder).setupviews(a);
        }else if(holder instanceof NewNoticesView){
            ((NewNoticesView)holder).setupview(a);
        }else if(holder instanceof NewParentAttendanceView){
            ((NewParentAttendanceView)holder).setupviews(a);
        }else if(holder instanceof NewParentHomeworkView){
            ((NewParentHomeworkView)holder).setupViews(a);
        }else if(holder instanceof DayDetailView){
            ((DayDetailView)holder).setupview(a);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Fixed order: greeting, notices, events, attendance chart, homework.
        switch (position){
            case 0:
                return VIEW_TYPE_HELLO;
            case 1:
                return VIEW_TYPE_NOTICE;
            case 2:
                return VIEW_TYPE_EVENTS;
            case 3:
                return VIEW_TYPE_ATTENDANCECHART;
            case 4:
                return VIEW_TYPE_HOMEWORK;
            default:
                // Any position beyond 4 would show another greeting row.
                return VIEW_TYPE_HELLO;
        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of cases in getItemViewType; raising it adds greeting rows
        // through the default case.
        return 5;
    }

}
