/*
 * Base for data-binding adapters with one item layout and an optional header row at adapter
 * position 0. Subclasses supply the layout id and fill each binding in bindData. The header
 * binding is done in bindHeaderData, which does nothing unless overridden. With a header, every
 * adapter position is one ahead of its index in data, and the count, view type and bind methods
 * all apply that shift.
 */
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
 * 单view
 */
public abstract class SingleTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 上下文*
     */
    protected Context context;
    /**
     * 数据*
     */
    protected List<T> data = new ArrayList<>();
    /**
     * 是否有头*
     */
    protected boolean hasHeader;
    /**
     * Header type and header position share the value 0, and onBindViewHolder compares the
     * position against this constant.
     */
    protected static final int VIEW_TYPE_HEADER = 0;
    protected static final int VIEW_TYPE_ITEM = 1;

    public SingleTypeAdapter(Context context, boolean hasHeader) {
        this.context = context;
        this.hasHeader = hasHeader;
    }

    public SingleTypeAdapter(Context context) {
        this(context, false);
    }

    public SingleTypeAdapter(Context context, List<T> data) {
        this(context, false);
        this.data = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayoutId receives VIEW_TYPE_HEADER or VIEW_TYPE_ITEM, so a subclass with a header can
        // return a different layout for it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.getLayoutId(viewType), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int adapterPosition) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            if (hasHeader && adapterPosition == VIEW_TYPE_HEADER) {//得到头
                this.bindHeaderData(binding);
            } else {
                if (hasHeader) {//有头
                    // Example: with a header and three items, adapter position 2 reads data index
                    // 1.
                    adapterPosition--;
                }
                this.bindData(binding, data.get(adapterPosition), adapterPosition);
            }
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == VIEW_TYPE_HEADER) {//头
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one row when there is a header; otherwise the count is the
        // data size plus one for the header.
        if (data != null && data.size() == 0) {
            return hasHeader ? 1 : 0;
        } else {
            return hasHeader ? data.size() + 1 : data.size();
        }
    }

    /**
     * 设置数据
     *
     * @param list 数据
     */
    public void setData(List<T> list) {
        // The caller's list itself is kept, not copied, so later addData or remove calls change
        // that list too.
        data = list;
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
        // The index goes straight into data with no header shift; the refresh runs even when
        // nothing was removed.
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
    public List<T> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * 数据绑定
     *
     * @param binding binding
     * @param data    对应数据
     */
    protected abstract void bindData(ViewDataBinding binding, T data, int position);

    /**
     * 头数据绑定
     *
     * @param binding binding
     */
    protected void bindHeaderData(ViewDataBinding binding) {
    }

    /**
     * item布局id
     *
     * @param viewType view类型
     * @return 布局id
     */
    protected abstract int getLayoutId(int viewType);
}
