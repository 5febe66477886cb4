/*
 * Base for list adapters built on BaseQuickAdapter, adding helpers that inflate a layout resource
 * into a header or footer and that empty the data list.
 */
package com.galrilin.ofmom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class OFAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public OFAdapter(int layoutResId) {
        super(layoutResId);
    }

    public OFAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public OFAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Starts from an empty ArrayList so getData returns a real list that clearAll can clear.
     */
    public OFAdapter() {
        super(new ArrayList<>(0));
    }

    public void addHeader(Context context, int id) {
        // With a null parent, the inflated root gets no parent LayoutParams, so its layout_
        // attributes are not applied.
        View inflate = LayoutInflater.from(context).inflate(id, null);
        addHeaderView(inflate);
    }

    public void addFooter(Context context, int id) {
        View inflate = LayoutInflater.from(context).inflate(id, null);
        addFooterView(inflate);
    }

    public void clearAll() {
        // The list is cleared in place; the notify is what makes the RecyclerView drop the rows it
        // already shows.
        this.getData().clear();
        this.notifyDataSetChanged();
    }

}
