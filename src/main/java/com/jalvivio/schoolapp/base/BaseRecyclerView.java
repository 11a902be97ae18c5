package com.jalvivio.schoolapp.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * A row holder whose bound fields are ready as soon as this constructor returns.
 */
public class BaseRecyclerView extends RecyclerView.ViewHolder {

    public BaseRecyclerView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
