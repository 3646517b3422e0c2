/*
 * Shows the entries for one kind or search word, passed in the launching intent under KEY_KIND.
 * The title bar shows the word, and a fresh KindDetailsFragment built for that word fills the
 * fragment container. onCreate and onNewIntent both run the same replacement, so a relaunch with a
 * new word swaps the content in place.
 */
package com.brarefen.travelaround.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ActivityKinddetailsBinding;
import com.brarefen.travelaround.ui.fragment.KindDetailsFragment;

public class KindDetailsActivity extends BaseActivity<ActivityKinddetailsBinding, MyBasePresenter> implements MyBaseContract.MyBaseView {
    private KindDetailsFragment kindDetailsFragment;
    private String kind;
    /**
     * Extras key that MainActivity and SearchActivity use when they put the word into the bundle.
     */
    public static final String KEY_KIND="KING_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_kinddetails);
        createPresenter(new MyBasePresenter(this));
        // Picks up any fragment already in the container, such as one restored after recreation,
        // so that replaceFragment removes it before adding the new one.
        kindDetailsFragment=(KindDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        replaceFragment();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because replaceFragment reads the word from getIntent().
        setIntent(intent);
        replaceFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void replaceFragment() {
        // A missing extra gives null, which then becomes both the title and the fragment's
        // argument.
        kind=getIntent().getStringExtra(KEY_KIND);
        binding.tvTitle.setText(kind);
        if (kindDetailsFragment!=null){
            getSupportFragmentManager().beginTransaction().remove(kindDetailsFragment).commit();
        }
        kindDetailsFragment= KindDetailsFragment.newInstance(kind);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment,kindDetailsFragment).commit();

    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_back){
            onBackPressed();
        }
    }

    @Override
    public void toMain() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
