/*
 * Inflates the platform's two-line list row for a RecyclerView. The row's two text views carry
 * BindView for text1 and text2.
 */
package com.jalvivio.schoolapp.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.base.BaseRecyclerView;

/**
 * A list row of a title and a line under it.
 */
public class TwoLineHolder extends BaseRecyclerView {
    @BindView(android.R.id.text1)
    public TextView text1;
    @BindView(android.R.id.text2)
    public TextView text2;

    public TwoLineHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        super(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }
}
