/*
 * An abstract RecyclerView adapter base with a protected Activity field for subclasses.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity a;
}
