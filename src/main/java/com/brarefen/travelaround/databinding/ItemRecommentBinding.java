/*
 * Binding for one item_recomment row: a main image, a title and three numbered image and text
 * pairs.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ItemRecommentBinding extends BaseLayoutBinding {
    public final ImageView ivImg;
    public final TextView tvTitle;
    /**
     * The generic findViewById takes its type from the field, so these views must be AppCompat
     * classes in the layout or the assignment throws ClassCastException.
     */
    public final AppCompatImageView ivCt1;
    public final AppCompatImageView ivCt2;
    public final AppCompatImageView ivCt3;
    public final AppCompatTextView tvCt1;
    public final AppCompatTextView tvCt2;
    public final AppCompatTextView tvCt3;

    public ItemRecommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Root is the row view itself, so ids are searched only inside this row.
        ivImg = root.findViewById(R.id.iv_img);
        tvTitle = root.findViewById(R.id.tv_title);
        ivCt1 = root.findViewById(R.id.iv_ct1);
        ivCt2 = root.findViewById(R.id.iv_ct2);
        ivCt3 = root.findViewById(R.id.iv_ct3);
        tvCt1 = root.findViewById(R.id.tv_ct1);
        tvCt2 = root.findViewById(R.id.tv_ct2);
        tvCt3 = root.findViewById(R.id.tv_ct3);
    }
}
