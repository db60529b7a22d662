package com.braterex.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.braterex.app.utils.Logger;

/**
 * LinearLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws when the
 * list's data changes while a layout is pending (the expiry list is refreshed often).
 */
public class ILinearLayoutManager extends LinearLayoutManager {

    public ILinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only this exception type is swallowed: the pass stops where it threw and the views
            // stay as they were until the next layout pass.
            Logger.e(e);
        }
    }
}
