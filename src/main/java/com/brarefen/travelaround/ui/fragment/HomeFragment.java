/*
 * Builds the home screen: it sets hot tags and kind lists on the data binding and pages between
 * two KindDetailsFragment tabs made from the first two home kind names. The header tabs tv_ly and
 * tv_gl stay in step with the pager: tapping a tab moves the pager, and onPageSelected updates
 * which tab is marked selected. Reaching the second tab from its header first goes through a
 * reward video, and the pager moves when that ad closes or fails to load. initView loads a banner
 * and an interstitial, and onDestroy releases the interstitial under the same class-name tag.
 */
package com.brarefen.travelaround.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentHomeBinding;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.adapter.ViewpagerAdapter;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, BasePresenter> implements ViewPager.OnPageChangeListener {

    /**
     * Index 0 and 1 of kinds_home_name become pages 0 and 1, matching the positions handled in
     * onPageSelected and onClick.
     */
    private Fragment[] fragments = new Fragment[] {
            KindDetailsFragment.newInstance(ScenicEntityDao.kinds_home_name[0]),
            KindDetailsFragment.newInstance(ScenicEntityDao.kinds_home_name[1])
    };

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // The fragment is the click listener for both tabs, and onClick dispatches by view id.
        binding.tvLy.setOnClickListener(this);
        binding.tvGl.setOnClickListener(this);

        binding.setTagHots(ScenicEntityDao.tags_hot);
        binding.setKinds(ScenicEntityDao.kind_hots);
        binding.setKindsHomeTypename(ScenicEntityDao.kinds_home_name);

        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewpager.setAdapter(new ViewpagerAdapter(getChildFragmentManager(),fragments));
         // With only two pages, a limit of 2 keeps both pages alive while switching.
         binding.viewpager.setOffscreenPageLimit(2);
         binding.viewpager.addOnPageChangeListener(this);

        // Highlights the first tab to match page 0, which the pager shows at start.
        binding.tvLy.setSelected(true);
        binding.tvGl.setSelected(false);
        AdShowUtils.getInstance().loadBannerAd(getActivity(), HomeFragment.class.getSimpleName(), binding.container);//banner广告
        // The interstitial key is looked up by the class-name tag that onDestroy later passes to
        // release it.
        AdShowUtils.getInstance().loadInterstitialAD(getActivity(),AdShowUtils.getInstance().getInterstitialAdKey(HomeFragment.class.getSimpleName()));//插屏
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdShowUtils.getInstance().destoryInterstitalAd(HomeFragment.class.getSimpleName());//销毁
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only positions 0 and 1 occur with two pages; any other value would leave the highlight
        // unchanged.
        switch (position){
            case 0:
                binding.tvLy.setSelected(true);
                binding.tvGl.setSelected(false);
                break;
            case 1:
                binding.tvLy.setSelected(false);
                binding.tvGl.setSelected(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ly:
                // Changing the page triggers onPageSelected, which moves the highlight.
                binding.viewpager.setCurrentItem(0);
                break;
            case R.id.tv_gl:
                // Only onAdClose and onAdLoadError move to page 1; the other callbacks do nothing,
                // so the tab stays put until the ad ends or fails.
                AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        binding.viewpager.setCurrentItem(1);
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onAdLoadError() {
                        // A load failure still lets the user reach the second page.
                        binding.viewpager.setCurrentItem(1);
                    }
                });

                break;
        }
    }
}
