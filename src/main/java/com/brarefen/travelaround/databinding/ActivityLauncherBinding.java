/*
 * Binding for layout activity_launcher that exposes its container frame; findViewById leaves the
 * field null if the layout has no such id.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ActivityLauncherBinding extends BaseLayoutBinding {
    public final FrameLayout container;

    public ActivityLauncherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        container = root.findViewById(R.id.container);
    }
}
