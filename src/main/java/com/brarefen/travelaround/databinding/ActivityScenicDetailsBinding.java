/*
 * Binding for layout activity_scenic_details, exposing the details list and a container frame; the
 * mapper builds this class name by capitalizing each underscore-separated part of the layout name.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ActivityScenicDetailsBinding extends BaseLayoutBinding {
    public final RecyclerView rvDetails;
    public final FrameLayout container;

    public ActivityScenicDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvDetails = root.findViewById(R.id.rv_details);
        container = root.findViewById(R.id.container);
    }
}
