/*
 * Binding for layout activity_kinddetails, which the mapper finds by name; it exposes the title
 * text view, looked up once in the constructor.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ActivityKinddetailsBinding extends BaseLayoutBinding {
    public final TextView tvTitle;

    public ActivityKinddetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
