/*
 * Success screen built from the revoke success layout, with the action bar hidden. Its done button
 * hands control to RedirectionHelper through RevokeDoneClickListener. Dagger injects a
 * ViewModelFactory, which is used only to get a StrapiOnlyResultVM. That view model fetches the
 * success screen's content, and a ScreenContentObserver tagged 2 receives it.
 */
package com.fenlenor.presto.android.consumerapp.revoke.ui;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.livedata.ScreenContentObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutRevokeCardSuccessBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.revoke.di.RevokeModule;

import javax.inject.Inject;

public class RevokeCardSuccessActivity extends AppBaseActivity {

    public LayoutRevokeCardSuccessBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public String nickname;
    public RevokeCardSuccessActivity activity;

    @Inject
    public ViewModelFactory viewModelFactory49;
    public StrapiOnlyResultVM strapiViewModel;

    @Override
    public final void injectComponent(SystemComponent component) {
        // Creates a revoke subcomponent from a new RevokeModule, which fills viewModelFactory49
        // before onCreate reads it.
        component.createRevokeComponent(new RevokeModule()).injectRevokeCardSuccessActivity(this);
    }


    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_revoke_card_success, null, false, null);
        View view = binding.getRoot();
        setContentView(view);
        strapiViewModel = new ViewModelProvider(this, viewModelFactory49).get(StrapiOnlyResultVM.class);
        // The action bar is hidden so the success layout fills the screen without a title bar.
        getSupportActionBar().hide();

        binding.btnRevokeDone.setOnClickListener(new RevokeDoneClickListener(this));
        // Content is fetched under the success screen's string key.
        strapiViewModel.fetchDynamicContents(getString(R.string.revoke_card_success_screen));

        // With this activity as lifecycle owner, the observer stops receiving content once the
        // activity is destroyed.
        strapiViewModel.contents.observe(this, new ScreenContentObserver(this, 2));
    }

}
