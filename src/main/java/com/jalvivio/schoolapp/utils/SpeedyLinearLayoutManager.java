/*
 * A LinearLayoutManager that adds nothing; its only constructor passes the context straight
 * through.
 */
package com.jalvivio.schoolapp.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public SpeedyLinearLayoutManager(Context context) {
        super(context);
    }
}
