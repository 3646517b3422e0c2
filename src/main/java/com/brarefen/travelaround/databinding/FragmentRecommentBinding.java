/*
 * Binding for layout fragment_recomment that exposes only the recommendation list, found once by
 * id.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class FragmentRecommentBinding extends BaseLayoutBinding {
    public final RecyclerView rvRecomment;

    public FragmentRecommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvRecomment = root.findViewById(R.id.rv_recomment);
    }
}
