package com.killua.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Stand-in for the killua adapter library's BaseViewHolder, which no registry serves.
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected T entity;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setDatas(T t);
}
