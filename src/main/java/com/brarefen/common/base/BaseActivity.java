/*
 * Base activity that inflates a data-binding layout, keeps the binding and an optional presenter,
 * and offers navigation and toast helpers. setDataBindingLayout fills binding first and then runs
 * initView and bindEvent, so both hooks can use it. A subclass must call it after super.onCreate
 * and before touching binding, which stays null until then.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding, P> extends AppCompatActivity implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so mContext is null before onCreate runs.
        mContext = this;
    }

    /**
     * 设置布局并绑定，随后调用 initView() 和 bindEvent()
     */
    protected void setDataBindingLayout(int layoutId) {
        // DataBindingUtil sets the content view and returns the binding made by the mapper; the
        // two hooks below must run after this assignment.
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 没有页面显示加载框，这里无需关闭
     */
    public void hideLoadingDialog() {
    }
}
