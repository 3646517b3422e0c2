/*
 * Holds the view passed to the constructor so subclasses can call back into it.
 */
package com.brarefen.common.base;

public class BasePresenter<V> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
