/*
 * Lists the scenic entries of one kind vertically and opens the detail screen for a tapped entry.
 * The kind travels in the KEY_KIND argument: newInstance sets it, and onCreate reads it and also
 * creates the presenter. initView asks the presenter for the matching entries and keeps that list,
 * because showDetailInfo indexes it by clicked position. Taps at every fifth position, starting
 * with the first, play a reward video before details open.
 */
package com.brarefen.travelaround.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentKinddetailsBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;
import com.brarefen.travelaround.ui.MyBaseContract;
import com.brarefen.travelaround.ui.MyBasePresenter;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.adapter.ScenicAdapter;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

public class KindDetailsFragment extends BaseFragment<FragmentKinddetailsBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, BaseRecylerAdapter.OnItemClickLitener{

    /**
     * newInstance stores the kind under this key and onCreate reads it back with the same key.
     */
    public static final String KEY_KIND = "KING_TYPE";
    private List<ScenicEntity> scenicEntityByKind;
    /**
     * Used only when the fragment has no arguments. With arguments present, getString replaces it,
     * and yields null if the key is absent.
     */
    private String kindString = ScenicEntityDao.kind_hots[0];
    /**
     * Keeping the kind in the arguments bundle lets it survive the system recreating the fragment.
     */
    public static KindDetailsFragment newInstance(String kind){

        KindDetailsFragment fragment = new KindDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KIND,kind);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView calls this presenter, so it has to be created first.
        createPresenter(new MyBasePresenter(this));
        if(getArguments()!= null){
            kindString = getArguments().getString(KEY_KIND);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_kinddetails;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

        // This list is both the adapter's data and the lookup for showDetailInfo, so click
        // positions index the same entries.
        scenicEntityByKind = presenter.getScenicEntityByKindOrTag(getContext(), kindString);
        ScenicAdapter scenicAdapter = new ScenicAdapter(getContext(), scenicEntityByKind, R.layout.item_scenic_default);
        scenicAdapter.setOnItemClickLitener(this);
        binding.rvScenic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvScenic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converted from dp on each call: an 8 dp top gap for the first row only, an 18 dp
                // inset on both sides, and 12 dp below every row.
                int verticalSpaceHeight = UIUtils.dp2px(getContext(),8);
                int padding = UIUtils.dp2px(getContext(),18);
                int bottom = UIUtils.dp2px(getContext(),12);
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = bottom;
                // Only the row at layout position 0 gets the extra top gap.
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.top = verticalSpaceHeight;
                }
            }
        });
        binding.rvScenic.setAdapter(scenicAdapter);
        // Logs the entry count immediately followed by the kind string.
        LogUtil.d("===scenicEntityByKind",scenicEntityByKind.size()+kindString);
        AdShowUtils.getInstance().loadBannerAd(getActivity(),"",binding.container);//banner广告
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void toMain() {

    }


    @Override
    public void onItemClick(View view, int position) {

        // Holds for positions 0, 5, 10 and so on, so the first entry always goes through the ad.
        if(position % 5 == 0){
            AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                // Details open only after the ad is closed; showing, clicking, completing or
                // skipping alone does not open them.
                @Override
                public void onAdClose() {
                    showDetailInfo(position);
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
                    showDetailInfo(position);
                }
            });
        }else{
          showDetailInfo(position);
        }

    }

    private void showDetailInfo(int position) {
        // Throws if the position is outside the list; positions come from the adapter built on
        // this same list.
        ScenicEntity scenicEntity = scenicEntityByKind.get(position);
        Bundle bundle = new Bundle();
        // The entry travels as Serializable under "KEY_SCENICENTITIY", and the detail activity has
        // to read that exact key.
        bundle.putSerializable("KEY_SCENICENTITIY",scenicEntity);
        skipAct(ScenicDetailsActivity.class,bundle);
    }
}
