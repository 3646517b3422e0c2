/*
 * Presenter for a MyBaseContract view: starting it only tells the view to go to the main screen,
 * and its search helper returns the scenic rows from the DbController instance for the given
 * context that match one kind or tag term.
 */
package com.brarefen.travelaround.ui;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;

import java.util.List;

public class MyBasePresenter extends BasePresenter<MyBaseContract.MyBaseView> implements MyBaseContract.MyPresenter {

    public MyBasePresenter(MyBaseContract.MyBaseView view) {
        super(view);
    }

    /**
     * 应用只用网络权限，无需运行时申请，直接进入主页流程
     */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }

    public List<ScenicEntity> getScenicEntityByKindOrTag(Context context, String kindOrTag) {
        return DbController.getInstance(context).searchByOr(kindOrTag);
    }
}
