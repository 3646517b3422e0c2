package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

// Stand-in for the JPTabBar library, which no registry serves: one tab per @Titles entry of the
// activity, icons from @NorIcons/@SeleIcons, linked to a ViewPager.
public class JPTabBar extends LinearLayout {
    private String[] titles = {};
    private int[] norIcons;
    private int[] seleIcons;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            try {
                for (Field f : c.getClass().getDeclaredFields()) {
                    f.setAccessible(true);
                    if (f.isAnnotationPresent(Titles.class)) titles = (String[]) f.get(c);
                    if (f.isAnnotationPresent(NorIcons.class)) norIcons = (int[]) f.get(c);
                    if (f.isAnnotationPresent(SeleIcons.class)) seleIcons = (int[]) f.get(c);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        for (String title : titles) {
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(context));
            TextView tv = new TextView(context);
            tv.setText(title);
            tab.addView(tv);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean sel = i == index;
            tab.setSelected(sel);
            int[] icons = sel ? seleIcons : norIcons;
            if (icons != null) ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(sel ? 0xFF2E7D6B : Color.GRAY);
        }
    }

    public void setContainer(ViewPager pager) {
        for (int i = 0; i < getChildCount(); i++) {
            int index = i;
            getChildAt(i).setOnClickListener(v -> pager.setCurrentItem(index));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }
}
