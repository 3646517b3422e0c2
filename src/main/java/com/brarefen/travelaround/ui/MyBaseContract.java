/*
 * Contracts for a view that can go to main or hide loading, and its presenter.
 */
package com.brarefen.travelaround.ui;

public interface MyBaseContract {
    interface MyBaseView {
        void toMain();

        void hideLoading();
    }

    interface MyPresenter {
        void initWithPermissions();
    }
}
