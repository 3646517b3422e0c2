/*
 * Binding for layout fragment_mine that exposes four clickable rows, the cache text and a
 * container.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brarefen.travelaround.R;

public class FragmentMineBinding extends BaseLayoutBinding {
    /**
     * The rows are typed as plain View, so any view class in the layout fits; only tvCache and
     * container need specific types, or the assignment throws ClassCastException.
     */
    public final View layoutCache;
    public final View layoutFk;
    public final View layoutYszc;
    public final View layoutAbout;
    public final TextView tvCache;
    public final FrameLayout container;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutCache = root.findViewById(R.id.layout_cache);
        layoutFk = root.findViewById(R.id.layout_fk);
        layoutYszc = root.findViewById(R.id.layout_yszc);
        layoutAbout = root.findViewById(R.id.layout_about);
        tvCache = root.findViewById(R.id.tv_cache);
        container = root.findViewById(R.id.container);
    }
}
