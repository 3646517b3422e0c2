/*
 * Lets the user search scenic spots by kind or tag, either by typing and pressing the keyboard's
 * search action or by tapping one of six hot words bound from ScenicEntityDao.search_hots. Each
 * search first asks the presenter for matching entities. An empty result shows a no-data toast;
 * otherwise KindDetailsActivity opens with the word as its title.
 */
package com.brarefen.travelaround.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivitySearchBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.greendao.gen.ScenicEntityDao;

import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, MyBasePresenter> implements MyBaseContract.MyBaseView, TextView.OnEditorActionListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search);
        createPresenter(new MyBasePresenter(this));
    }

    @Override
    public void initView() {
        binding.setHotSearchs(ScenicEntityDao.search_hots);
        binding.etSearch.setOnEditorActionListener(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_UNSPECIFIED also catches Enter on keyboards that send no specific action.
        // Returning false leaves the framework's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            skipKindDetails(v.getText().toString());
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
            case R.id.tv_4:
            case R.id.tv_5:
            case R.id.tv_6:
                // A hot word is copied into the search box, so the query is visible, and then
                // searched exactly as typed text would be.
                String str = ((AppCompatTextView) v).getText().toString();
                binding.etSearch.setText(str);
                skipKindDetails(str);
                break;
        }
    }

    @Override
    public void toMain() {

    }

    public void skipKindDetails(String kindOrTag) {
        // The list is fetched only to check whether anything matches; KindDetailsActivity receives
        // just the word.
        List<ScenicEntity> list = presenter.getScenicEntityByKindOrTag(this, kindOrTag);
        if (list.size() <= 0) {
            showToast(getString(R.string.nodata));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(KindDetailsActivity.KEY_KIND, kindOrTag);
            skipAct(KindDetailsActivity.class, bundle);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
