/*
 * Builds the refused-unlink screen in onCreate: it reads the card and account extras from the
 * intent and gets UnlinkVM through the injected factory. It then wires four view model streams to
 * one observer class and the two buttons to one click listener class, choosing the handler in each
 * by number. The public fields are the state those package classes read back.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.MediaInstances;
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardFailBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;
import com.fenlenor.presto.android.consumerapp.unlink.viewmodel.UnlinkVM;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shown when the unlink was refused: retry sends it again, home redirects. UnlinkCardFailureObserver
 * fills the texts and opens the success screen on a later acceptance.
 */
public class UnlinkCardFailureActivity extends AppBaseActivity {
    /**
     * Set in onCreate and null before it.
     */
    public LayoutUnlinkCardFailBinding binding;
    @Inject
    public ViewModelFactory viewModelFactory;
    public UnlinkVM viewModel;
    /**
     * Nothing in this class assigns it.
     */
    public Map claimsMap;
    /**
     * Holds this activity, so the listeners and observers have an Activity to redirect from.
     */
    public Activity redirectContext;
    public MediaInstances mediaInstance;
    /**
     * These four strings are null when the intent lacks the matching extra. The keys are
     * case-sensitive: "Nickname", "Gender", "Balance", "accountID".
     */
    public String nickname;
    public String gender;
    public String balance;
    public String accountId;

    @Override
    public final void injectComponent(SystemComponent component) {
        // Builds the unlink subcomponent from a new UnlinkModule and fills viewModelFactory, which
        // onCreate needs.
        component.createUnlinkComponent(new UnlinkModule()).injectUnlinkCardFailure(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Null until onCreate has run.
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_unlink_card_fail);
        // viewModelFactory must already be injected here. ViewModelProvider returns the same
        // UnlinkVM for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UnlinkVM.class);
        redirectContext = this;
        // A missing extra gives null, and the cast passes null through.
        mediaInstance = (MediaInstances) getIntent().getSerializableExtra("mediaInstance");
        nickname = getIntent().getStringExtra("Nickname");
        gender = getIntent().getStringExtra("Gender");
        balance = getIntent().getStringExtra("Balance");
        accountId = getIntent().getStringExtra("accountID");
        // Gives the view model the card from the intent before any observer or button is attached.
        viewModel.setMediaInstances(mediaInstance);
        // The number picks the shared observer's handler: 2 for the unlink result, 0 for data
        // errors, 1 for dynamic content, 3 for the loader status.
        viewModel.getUnlinkResultLiveData().observe(this, new UnlinkCardFailureObserver(this, 2));
        viewModel.getDataErrorLiveData().observe(this, new UnlinkCardFailureObserver(this, 0));
        viewModel.getDynamicContentsLiveData().observe(this, new UnlinkCardFailureObserver(this, 1));
        viewModel.getLoaderStatusLiveData().observe(this, new UnlinkCardFailureObserver(this, 3));
        // 0 is the retry handler and 1 the decline handler of the shared listener class.
        binding.btnUnlinkRetry.setOnClickListener(new UnlinkFailureClickListener(this, 0));
        binding.btnDeclineUnlink.setOnClickListener(new UnlinkFailureClickListener(this, 1));
    }
}
