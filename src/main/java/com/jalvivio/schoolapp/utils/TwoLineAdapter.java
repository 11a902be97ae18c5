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
        return new TwoLineHolder(parent);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }
}
