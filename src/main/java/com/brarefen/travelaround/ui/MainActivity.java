/*
 * Hosts the four main tabs and routes taps coming from their pages. The annotated title and icon
 * arrays feed the tab bar, which is tied to a view pager whose adapter holds the four fragments. A
 * search tap opens SearchActivity. A kind tap opens KindDetailsActivity for the tapped label,
 * either directly or after a rewarded video ad.
 */
package com.brarefen.travelaround.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityMainBinding;
import com.brarefen.travelaround.ui.adapter.ViewpagerAdapter;
import com.brarefen.travelaround.ui.fragment.HomeFragment;
import com.brarefen.travelaround.ui.fragment.MineFragment;
import com.brarefen.travelaround.ui.fragment.NewFragment;
import com.brarefen.travelaround.ui.fragment.RecommentFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {

    /**
     * Titles, both icon arrays and fragments are listed in the same order: home, new, recommend,
     * mine.
     */
    @Titles
    private String[] mTitles = {"首页", "最新", "推荐", "我的"};
    @SeleIcons
    private int[] mSeleIcons = {R.mipmap.aa_tab_home_selected, R.mipmap.aa_tab_new_selected,
            R.mipmap.aa_tab_scenic_selected, R.mipmap.aa_tab_mine_selected};
    @NorIcons
    private int[] mNormalIcons = {R.mipmap.aa_tab_home, R.mipmap.aa_tab_new,
            R.mipmap.aa_tab_scenic, R.mipmap.aa_tab_mine};
    /**
     * Created in the field initialiser, so the fragments exist before onCreate runs.
     */
    private Fragment[] fragments={HomeFragment.newInstance(), NewFragment.newInstance(), RecommentFragment.newInstance(),MineFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void initView() {
        binding.tabbar.setContainer(binding.viewpager);
        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // A limit of 4 exceeds the three other pages, so every page stays alive and switching tabs
        // does not rebuild any of them.
        binding.viewpager.setOffscreenPageLimit(4);
    }




    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {
        // Referenced from the layout, so the id checked here must match the search view's id
        // there.
        if (v.getId()==R.id.layout_search){
            skipAct(SearchActivity.class);
        }
    }

    /**
     * The view must be a TextView, because its displayed text is used as the kind passed on. For
     * example, tapping "国外旅游" opens details at once, while any other label first goes through the
     * reward ad.
     */
    public void onClickKind(View v) {
        String title = ((TextView) v).getText().toString();
        if (title.equals("自由行攻略") || title.equals("国外旅游")) {
            jumpToDetail(title);
        } else {
            // A load failure and closing the ad both lead to the detail page, so the user still
            // reaches it when no ad can be shown; the other callbacks do nothing.
            AdShowUtils.getInstance().loadRewardVideoAd(MainActivity.this, new AdShowUtils.RewardAdInteractionListener() {
                @Override
                public void onAdLoadError() {
                    jumpToDetail(title);
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    jumpToDetail(title);
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {

                }
            });
        }
    }

    /**
     * The title is carried under KindDetailsActivity.KEY_KIND, which that activity reads to set
     * its heading and build its fragment.
     */
    private void jumpToDetail(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(KindDetailsActivity.KEY_KIND, title);
        skipAct(KindDetailsActivity.class, bundle);
    }

    @Override
    public void toMain() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }




}
