/*
 * View holder with a lookup helper for text views inside its item view.
 */
package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public TextView getTextView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        // viewId must name a TextView inside this item; otherwise findViewById returns null and
        // this call fails.
        getTextView(viewId).setText(text);
    }
}
