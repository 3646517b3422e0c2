/*
 * Builds the list once, when the view is set up, from every row DbController.searchAll returns,
 * and it acts as the adapter's item click listener. A tap wraps the tapped ScenicEntity in a
 * Bundle and starts ScenicDetailsActivity through skipAct. The fragment uses the plain
 * BasePresenter and has no clicks of its own.
 */
package com.brarefen.travelaround.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.FragmentRecommentBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.DbController;
import com.brarefen.travelaround.ui.ScenicDetailsActivity;
import com.brarefen.travelaround.ui.adapter.RecommentAdapter;
import com.killua.ui.adapter.BaseRecyclerAdapter;

/**
 * 推荐页：列出全部景点，点击进入详情
 */
public class RecommentFragment extends BaseFragment<FragmentRecommentBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<ScenicEntity> {

    public static RecommentFragment newInstance() {
        return new RecommentFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_recomment;
    }

    @Override
    public void initView() {
        // The rows are read here and handed to the adapter, so rows added to the database later
        // appear only after the view is built again.
        RecommentAdapter recommentAdapter = new RecommentAdapter(getContext(), DbController.getInstance(getContext()).searchAll());
        recommentAdapter.setOnItemClickListener(this);
        // A RecyclerView lays out nothing without a layout manager; this one gives a single
        // vertical column.
        binding.rvRecomment.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecomment.setAdapter(recommentAdapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(View view, int position, ScenicEntity scenicEntity) {
        Bundle bundle = new Bundle();
        // The entity goes in as a Serializable under the key that the details screen reads back,
        // so ScenicEntity must stay Serializable.
        bundle.putSerializable(ScenicDetailsActivity.KEY_SCENICENTITIY, scenicEntity);
        skipAct(ScenicDetailsActivity.class, bundle);
    }
}
