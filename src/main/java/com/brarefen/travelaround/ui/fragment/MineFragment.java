/*
 * Builds the profile screen with four rows: cache size with clearing, feedback, privacy policy and
 * about. initView routes every row to this fragment's onClick, shows the current cache size, and
 * loads a banner ad. onClick either clears the cache or opens the matching activity.
 */
package com.brarefen.travelaround.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentMineBinding;
import com.brarefen.travelaround.utils.CacheDataManager;

public class MineFragment extends BaseFragment<FragmentMineBinding, BasePresenter> {

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        // An empty argument bundle is attached, so getArguments is non-null.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        // All four rows share this fragment as listener, and onClick tells them apart by view id.
        binding.layoutCache.setOnClickListener(this);
        binding.layoutFk.setOnClickListener(this);
        binding.layoutYszc.setOnClickListener(this);
        binding.layoutAbout.setOnClickListener(this);
        // A failure reading the cache size is only logged, and the label keeps its layout text.
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(getContext());
            binding.tvCache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdShowUtils.getInstance().loadBannerAd(getActivity(), MineFragment.class.getSimpleName(), binding.container);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_cache:
                // After clearing, the label is set to a fixed text rather than measured again.
                CacheDataManager.clearAllCache(getContext());
                binding.tvCache.setText("0.0MB");
                break;
            case R.id.layout_fk:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_yszc:
                Bundle bundle = new Bundle();
                // The type passed is the enum constant's name; the privacy screen also gets a
                // company name and an app name to show.
                bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                bundle.putString("replayCompanyName", "Sample Studio Co.");//回显公司
                bundle.putString("replayAppName", "Boast旅行计划"); //回显用户服务协议
                skipAct(UserPrivacyOrAgreementActivity.class, bundle);
                break;
            case R.id.layout_about:
                skipAct(AboutActivity.class);
                break;
        }
    }
}
