/*
 * Binding for layout activity_main that exposes the view pager and the JPTabBar tab bar, each
 * found once by id in the constructor after the base class tags the root.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.JPTabBar;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ActivityMainBinding extends BaseLayoutBinding {
    public final ViewPager viewpager;
    public final JPTabBar tabbar;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewpager = root.findViewById(R.id.viewpager);
        tabbar = root.findViewById(R.id.tabbar);
    }
}
