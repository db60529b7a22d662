package com.braterex.app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-binding adapter for several row types; subclasses map each position to a type and each type
 * to a layout.
 */
public abstract class MultipleViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 上下文*
     */
    protected Context context;
    protected ArrayList<T> data = new ArrayList<>();

    public MultipleViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must be a data-binding layout, or onBindViewHolder finds no binding.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.getLayoutId(viewType), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            // The view type is worked out again from the position rather than taken from the
            // holder.
            this.bindData(binding, position, getItemViewType(position));
        }
        // This runs even when binding is null, so a layout without data binding fails here.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return this.getViewType(position);
    }

    @Override
    public int getItemCount() {
        return this.getCount();
    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    public void setData(List<T> list) {
        // The list is copied into the adapter's own list, so later changes to the argument are not
        // seen. It is copied before the clear, so the adapter's own list may be passed back.
        List<T> items = new ArrayList<>(list);
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list 添加的数据
     */
    public void addData(List<T> list) {
        if (list != null && list.size() > 0) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除某条数据
     *
     * @param adapterPosition 数据位置
     */
    public void remove(int adapterPosition) {
        // An index out of range is ignored, but the whole list is still refreshed.
        if (adapterPosition >= 0 && adapterPosition < data.size()) {
            data.remove(adapterPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取adapter数据
     *
     * @return 数据集合
     */
    public ArrayList<T> getData() {
        return data == null ? new ArrayList<T>() : data;
    }

    /**
     * 数据绑定
     *
     * @param binding      ViewDataBinding
     * @param adapterPosition 数据位置
     */
    protected abstract void bindData(ViewDataBinding binding, int adapterPosition, int viewType);

    /**
     * view类型
     *
     * @param adapterPosition 数据位置
     */
    protected abstract int getViewType(int adapterPosition);

    /**
     * item布局id
     *
     * @param viewType view类型
     * @return 布局id
     */
    protected abstract int getLayoutId(int viewType);

    /**
     * 数据数量
     */
    protected abstract int getCount();
}
