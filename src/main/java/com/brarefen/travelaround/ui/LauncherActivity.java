/*
 * Runs the launch screen: a short countdown, then the privacy consent step, then a splash ad, then
 * MainActivity. An interval timer emits three ticks, and on completion it calls permissionsCheck.
 * That method either shows the consent dialog or, when consent was saved earlier, asks the
 * presenter to initialise. Accepting saves consent and initialises; refusing exits the app. toMain
 * loads the splash ad into the container, and when the ad signals to move on, start opens
 * MainActivity after half a second and finishes this screen.
 */
package com.brarefen.travelaround.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.brarefen.travelaround.App;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityLauncherBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, MyBaseContract.MyPresenter> implements MyBaseContract.MyBaseView {
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new MyBasePresenter(this));
        // Ticks arrive at 0, 1 and 2 seconds and map to 2, 1 and 0. take(3) completes after the
        // third tick, so the consent step begins about two seconds after launch. Only completion
        // drives the flow; onNext ignores the values.
        Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .subscribeOn(Schedulers.newThread())//在新线程中执行发射
                .observeOn(AndroidSchedulers.mainThread())//在主线程中接收
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        //随着时间的增长，不停的自减，初始值是2，减到0为止
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)  //最多发射3次
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can stop the timer; if the activity is destroyed
                        // before completion, permissionsCheck is never reached.
                        disposable = d;

                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }

                });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onSubscribe runs synchronously inside subscribe during onCreate, so disposable is
        // already set by the time onCreate has finished.
        disposable.dispose();
    }

    private void start() {
        // A Handler built without a Looper binds to the looper of the thread that calls start; the
        // 500 ms delay runs the jump on that thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                try {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }
    /**
     * 权限申请
     */
    private void permissionsCheck() {
        // The agreement flag is saved only in onYes, so the dialog appears again on every launch
        // until the user accepts.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            //已同意隐私协议
            presenter.initWithPermissions();
        }

    }

    /**
     * 权限申请弹窗
     */
    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Initialisation starts before the flag is written; if the app stops between the
                // two, the dialog shows again next time.
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Both document links open the same activity; they differ only in the type extra,
                // which is taken from the PRIVACY enum constant's name.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "Boast旅行计划");
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "Boast旅行计划");
                startActivity(intent);
            }
        }).show();

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        // The listener's jumpToMainScene is the only path to start(), so MainActivity opens only
        // after the ad utility calls it back.
        AdShowUtils.getInstance().loadSplashAd(this, binding.container, new AdShowUtils.SplashAdListener() {
            @Override
            public void jumpToMainScene() {
                start();
            }
        });
    }
}
