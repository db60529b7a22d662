/*
 * Registers data-binding setters that let layout XML set a RecyclerView's item animator and its
 * adapter, layout manager and item decoration. Each attribute is optional, and a null value leaves
 * that part of the view as it is.
 */
package com.braterex.app.binding_adapter.RecyclerView;

import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

public class ViewAdapter {

    @BindingAdapter(value = {"itemAnimator"}, requireAll = false)
    public static void setItemAnimator(RecyclerView recyclerView, @Nullable RecyclerView.ItemAnimator itemAnimator) {
        if (itemAnimator != null) {
            recyclerView.setItemAnimator(itemAnimator);
        }
    }

    @BindingAdapter(value = {"adapter", "layoutManager", "itemDecoration"}, requireAll = false)
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, @Nullable RecyclerView.LayoutManager layout, @Nullable RecyclerView.ItemDecoration itemDecoration) {
        if (itemDecoration != null) {
            // A rebind passes the same decoration again, so it is taken off before it is added.
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        // The layout manager is set before the adapter, so the adapter is attached to a view that
        // already has its layout manager when both are bound together.
        if (layout != null) {
            recyclerView.setLayoutManager(layout);
        }
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }
}
