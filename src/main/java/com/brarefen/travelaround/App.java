/*
 * Application that exposes itself through getInstance and tracks every created activity through
 * lifecycle callbacks, so exit can finish them all at once.
 */
package com.brarefen.travelaround;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    private static App instance;
    /** 当前打开的页面，exit() 时逐个关闭 */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds the activities not yet
                // destroyed.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 退出应用：关闭所有打开的页面
     */
    public void exit() {
        // Loops over a copy so that removals made in onActivityDestroyed cannot change the list
        // being iterated; finish only ends the activities, and the process keeps running.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
