/*
 * Binding for layout activity_search: exposes the search box and fills six hot-search labels from
 * an array.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class ActivitySearchBinding extends BaseLayoutBinding {
    public final EditText etSearch;
    private final TextView[] hotSearchViews;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etSearch = root.findViewById(R.id.et_search);
        // Array order tv_1 to tv_6 decides which label gets which entry.
        hotSearchViews = new TextView[]{root.findViewById(R.id.tv_1), root.findViewById(R.id.tv_2),
                root.findViewById(R.id.tv_3), root.findViewById(R.id.tv_4),
                root.findViewById(R.id.tv_5), root.findViewById(R.id.tv_6)};
    }

    public void setHotSearchs(String[] hotSearchs) {
        // Extra entries or extra labels are skipped; the six-entry ScenicEntityDao.search_hots
        // fills each label once.
        setTexts(hotSearchViews, hotSearchs);
    }
}
