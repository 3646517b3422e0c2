/*
 * Lists the scenic entries filed under the fixed kindString key and opens the detail screen for a
 * tapped entry. onCreate creates the presenter. initView loads the entries through the presenter,
 * binds them to a ScenicAdapter with inset decorations, and keeps the list so showDetailInfo can
 * index it by clicked position. Taps at positions 0, 5, 10 and so on play a reward video first;
 * other taps open details at once.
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
import com.brarefen.travelaround.databinding.FragmentNewBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.ui.MyBaseContract;
import com.brarefen.travelaround.ui.MyBasePresenter;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.adapter.ScenicAdapter;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

public class NewFragment extends BaseFragment<FragmentNewBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, BaseRecylerAdapter.OnItemClickLitener {

    /**
     * A fixed lookup key sent to the presenter instead of an argument, so callers cannot choose
     * the kind.
     */
    private static final String kindString="最新更新";
    private List<ScenicEntity> scenicEntityByKind;

    /**
     * A public no-argument constructor lets the system recreate the fragment.
     */
    public NewFragment(){}

    public static NewFragment newInstance(){
        NewFragment newFragment = new NewFragment();
        Bundle bundle = new Bundle();
        // The bundle is empty; nothing here reads arguments back.
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView calls this presenter, so it has to exist first.
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_new;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

        // This list feeds the adapter and is also what showDetailInfo indexes, keeping click
        // positions and entries aligned.
        scenicEntityByKind = presenter.getScenicEntityByKindOrTag(getContext(), kindString);
        ScenicAdapter scenicAdapter = new ScenicAdapter(getContext(), scenicEntityByKind, R.layout.item_scenic_default);
        scenicAdapter.setOnItemClickLitener(this);
        binding.rvScenic.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvScenic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Converted from dp on each call: 8 dp above the first row, 18 dp on both sides
                // and 12 dp below every row.
                int verticalSpaceHeight = UIUtils.dp2px(getContext(),8);
                int padding = UIUtils.dp2px(getContext(),18);
                int bottom = UIUtils.dp2px(getContext(),12);
                outRect.left = padding;
                outRect.right = padding;
                outRect.bottom = bottom;
                // Only layout position 0 gets the extra top gap.
                int position = parent.getChildLayoutPosition(view);
                if (position == 0) {
                    outRect.top = verticalSpaceHeight;
                }
            }
        });
        binding.rvScenic.setAdapter(scenicAdapter);
        // Logs the count immediately followed by the kind key, so a count of 12 prints as "12"
        // plus the key text.
        LogUtil.d("===scenicEntityByKind",scenicEntityByKind.size()+kindString);
        // The class name is the tag for this banner placement.
        AdShowUtils.getInstance().loadBannerAd(getActivity(),NewFragment.class.getSimpleName(),binding.container);//banner广告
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
        // True for 0, 5, 10 and so on, so the first entry always goes through the ad.
        if(position % 5 == 0){
            AdShowUtils.getInstance().loadRewardVideoAd(getActivity(), new AdShowUtils.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdVideoBarClick() {

                }

                @Override
                public void onAdClose() {
                    // Only closing the ad or failing to load it continues to the details; the
                    // other callbacks do nothing.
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
                    // A load failure still opens the details, so the tap is never lost.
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
        // The detail activity has to read the entry as Serializable under this exact key.
        bundle.putSerializable("KEY_SCENICENTITIY",scenicEntity);
        skipAct(ScenicDetailsActivity.class,bundle);
    }
}
