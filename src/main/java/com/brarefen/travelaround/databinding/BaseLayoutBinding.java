/*
 * Shared base for the binding classes in this package: it registers the root with ViewDataBinding
 * and turns every binding hook into a no-op.
 */
package com.brarefen.travelaround.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 手写的绑定类的共同部分：布局没有表达式，变量的 setter 直接设置控件文字
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so it can be fetched from the view later.
        setRootTag(root);
    }

    /** 按顺序把文字设到各个控件上 */
    protected static void setTexts(TextView[] views, String[] texts) {
        // Stops at the shorter array: four views and three texts leave the fourth view unchanged.
        for (int i = 0; i < views.length && i < texts.length; i++) {
            views[i].setText(texts[i]);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False means executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
