/*
 * Shows one scenic spot, whose ScenicEntity arrives as a Serializable extra under
 * KEY_SCENICENTITIY. The entity's content field holds a JSON array in text form; it is parsed and
 * handed to the adapter of a vertical list. Parsing runs in initView and again in onNewIntent when
 * a new entity arrives. A banner ad is loaded into the container.
 */
package com.brarefen.travelaround.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.basecore.ad.AdShowUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityScenicDetailsBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.ui.adapter.ScenicDetailsAdapter;

import org.json.JSONArray;
import org.json.JSONException;

public class ScenicDetailsActivity extends BaseActivity<ActivityScenicDetailsBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {
    public static final String KEY_SCENICENTITIY = "KEY_SCENICENTITIY";
    private ScenicEntity scenicEntity;
    private ScenicDetailsAdapter scenicDetailsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_scenic_details);
        createPresenter(new MyBasePresenter(this));
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on initView having already created the adapter; the new entity's array replaces
        // the one the list was showing.
        scenicEntity=(ScenicEntity)getIntent().getSerializableExtra(KEY_SCENICENTITIY);
        // A JSONException from malformed content is only printed, so the adapter keeps whatever
        // array it had before.
        try {
            JSONArray jsonArray=new JSONArray(scenicEntity.getContent());
            scenicDetailsAdapter.setJsonArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        // The layout manager and adapter are set before the data, so the parsed array goes into an
        // adapter that is already attached to the list.
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(this));
        scenicDetailsAdapter=new ScenicDetailsAdapter(this);
        binding.rvDetails.setAdapter(scenicDetailsAdapter);
        // A missing extra leaves scenicEntity null, and the getContent call below then throws
        // rather than being caught.
        scenicEntity=(ScenicEntity)getIntent().getSerializableExtra(KEY_SCENICENTITIY);
        try {
            JSONArray jsonArray=new JSONArray(scenicEntity.getContent());
            scenicDetailsAdapter.setJsonArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The string argument names this screen to the ad utility; the banner goes into
        // binding.container.
        AdShowUtils.getInstance().loadBannerAd(this,"ScenicDetailsActivity",binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void toMain() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
