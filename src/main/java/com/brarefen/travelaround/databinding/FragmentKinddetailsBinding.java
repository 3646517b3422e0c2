/*
 * Binding for layout fragment_kinddetails, exposing the scenic list and a container frame; both
 * are found once by id and stay null if the layout lacks that id.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class FragmentKinddetailsBinding extends BaseLayoutBinding {
    public final RecyclerView rvScenic;
    public final FrameLayout container;

    public FragmentKinddetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvScenic = root.findViewById(R.id.rv_scenic);
        container = root.findViewById(R.id.container);
    }
}
