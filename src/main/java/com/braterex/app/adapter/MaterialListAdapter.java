/*
 * Binds a caller-supplied material list to rows inflated from material_list_item without data
 * binding. Every row uses the same type and holder. Binding only tags the row's click area with
 * its position and attaches the shared click listener.
 */
package com.braterex.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braterex.app.R;
import com.braterex.app.bean.Material;

import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private Activity activity;
    private List<Material> list;//数据源

    private int normal = 1;//普通布局
    private int foot = 99;//脚布局


    /**
     * The list is kept by reference, so changes the caller makes to it appear after a notify call.
     */
    public MaterialListAdapter(Activity activity,Context mContext,List<Material> list){
        this.context = mContext;
        this.activity = activity;
        this.mInflater = LayoutInflater.from(mContext);
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row gets a NormalViewHolder, which is what the cast in
        // initNormal relies on.
        return new NormalViewHolder(mInflater.inflate(R.layout.material_list_item,parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so RecyclerView can reuse any holder for any row.
        return normal;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initNormal(list.get(position), position, holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private void initNormal(Material model, int reallyPos, RecyclerView.ViewHolder h) {
        final MaterialListAdapter.NormalViewHolder holder = (MaterialListAdapter.NormalViewHolder) h;
        // The tag is the position as a string, for example "4" for the fifth row, so a click
        // handler can read which row was hit.
        holder.food_sc_scs_list_layout.setTag(reallyPos+"");
        holder.food_sc_scs_list_layout.setOnClickListener(itemClickListener);
    }

    private View.OnClickListener itemClickListener =  new   View.OnClickListener(){
        @Override
        public void onClick(View v) {
        }
    };



    public static class NormalViewHolder extends  RecyclerView.ViewHolder {
        LinearLayout food_sc_scs_list_layout;//点击区域
        TextView food_sc_scs_list_tv_title;//标题
        TextView food_sc_scs_list_tv_summary;//内容
        TextView food_sc_scs_list_tv_id;

        public NormalViewHolder(View itemView) {
            super(itemView);
            // The view ids are looked up once per holder, not on each bind.
            this.food_sc_scs_list_layout = (LinearLayout) itemView.findViewById(R.id.food_sc_scs_list_layout);
            this.food_sc_scs_list_tv_title = (TextView) itemView.findViewById(R.id.food_sc_scs_list_tv_title);
            this.food_sc_scs_list_tv_summary = (TextView) itemView.findViewById(R.id.food_sc_scs_list_tv_summary);
            this.food_sc_scs_list_tv_id = (TextView) itemView.findViewById(R.id.food_sc_scs_list_tv_id);
        }

    }
}
