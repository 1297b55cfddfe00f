package com.baidu.dict.widget.recyclerview;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that catches the IndexOutOfBoundsException RecyclerView throws when its
 * adapter data changed without a matching notify ("Inconsistency detected"), logs it under the
 * list's name and lets the next layout pass lay out the list again instead of crashing.
 */
public class CatchLinearLayoutManager extends LinearLayoutManager {

    private String catchLog = "CatchLinearLayoutManager";

    public CatchLinearLayoutManager(Context context) {
        super(context);
    }

    public CatchLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** Names the list in the log of a caught layout error. */
    public CatchLinearLayoutManager setCatchLog(String catchLog) {
        this.catchLog = catchLog;
        return this;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(catchLog, "layout of the list failed", e);
        }
    }
}
