/*
 * Plain RecyclerView holder that the binding adapters create around each inflated root view.
 */
package com.braterex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder  extends RecyclerView.ViewHolder{
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
