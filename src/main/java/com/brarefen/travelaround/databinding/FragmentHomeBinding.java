/*
 * Binding for layout fragment_home: exposes two tab labels, a view pager and a container, and
 * fills four kind labels and three tag labels from string arrays.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.travelaround.R;

public class FragmentHomeBinding extends BaseLayoutBinding {
    public final TextView tvLy;
    public final TextView tvGl;
    public final ViewPager viewpager;
    public final FrameLayout container;
    private final TextView[] kindViews;
    private final TextView[] tagViews;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvLy = root.findViewById(R.id.tv_ly);
        tvGl = root.findViewById(R.id.tv_gl);
        viewpager = root.findViewById(R.id.viewpager);
        container = root.findViewById(R.id.container);
        // The four kind views match the four entries of ScenicEntityDao.kind_hots.
        kindViews = new TextView[]{root.findViewById(R.id.tv_kind1), root.findViewById(R.id.tv_kind2),
                root.findViewById(R.id.tv_kind3), root.findViewById(R.id.tv_kind4)};
        // The three tag views match the three entries of ScenicEntityDao.tags_hot.
        tagViews = new TextView[]{root.findViewById(R.id.tv_tag1), root.findViewById(R.id.tv_tag2),
                root.findViewById(R.id.tv_tag3)};
    }

    public void setKinds(String[] kinds) {
        setTexts(kindViews, kinds);
    }

    public void setTagHots(String[] tagHots) {
        setTexts(tagViews, tagHots);
    }

    public void setKindsHomeTypename(String[] kindsHomeTypename) {
        // Builds a fresh two-view array on each call: the first name goes to tvLy and the second
        // to tvGl, as with the two entries of kinds_home_name.
        setTexts(new TextView[]{tvLy, tvGl}, kindsHomeTypename);
    }
}
