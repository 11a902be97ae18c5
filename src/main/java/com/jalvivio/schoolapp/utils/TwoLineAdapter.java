package com.jalvivio.schoolapp.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list shown in two-line rows; subclasses fill each row.
 */
public abstract class TwoLineAdapter<T> extends RecyclerView.Adapter<TwoLineHolder> {
    protected final List<T> mlist;

    public TwoLineAdapter(List<T> mlist) {
        this.mlist = mlist;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoLineHolder holder = new TwoLineHolder(parent);
        // In a list that runs sideways a row is as wide as its text, so several show side by side.
        if (((RecyclerView) parent).getLayoutManager().canScrollHorizontally()) holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return holder;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
