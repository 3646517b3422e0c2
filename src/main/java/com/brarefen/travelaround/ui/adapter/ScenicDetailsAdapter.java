/*
 * Shows the content blocks of one scenic item as RecyclerView rows, one row per JSON object in the
 * array. The object's "type" picks the layout: 1 gives the image layout and any other value gives
 * the text layout. Its "ct" string is then loaded into the image with Glide or set as the text.
 * setJsonArray replaces the whole array and redraws every row.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarefen.travelaround.R;

import org.json.JSONArray;

public class ScenicDetailsAdapter extends RecyclerView.Adapter<ScenicDetailsAdapter.Holder> {
    private final Context context;
    /**
     * Starts empty, so the list shows zero rows until setJsonArray is called.
     */
    private JSONArray jsonArray = new JSONArray();

    public ScenicDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // optJSONObject gives null where an entry is not a JSON object, so every entry must be an
        // object or this call throws.
        return jsonArray.optJSONObject(position).optInt("type");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_details_image : R.layout.item_details_text;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String ct = jsonArray.optJSONObject(position).optString("ct");
        // A holder counts as an image row when its layout had iv_img; a text layout leaves ivImg
        // null and fills tvText.
        if (holder.ivImg != null) {
            Glide.with(holder.ivImg).load(ct).into(holder.ivImg);
        } else {
            holder.tvText.setText(ct);
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.length();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvText;
        ImageView ivImg;

        Holder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
