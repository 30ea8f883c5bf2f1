/*
 * Lets the user retry or leave after a failed removal. onCreate reads the same identifiers as the
 * remove screen from the intent and builds its own MTPCommonVM from the injected factory. It keeps
 * a reference to itself as an Activity and attaches RemoveFailureObserver to the result and loader
 * streams. RemoveResultClickListener handles both buttons, told apart by case number. All fields
 * are set before the listeners are attached, so no click can find them unset.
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
import com.fenlenor.presto.android.consumerapp.databinding.LayoutUnlinkCardFailBinding;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;

import javax.inject.Inject;

/**
 * Shown when removing a contactless card failed: retry sends the unlink again
 * (RemoveFailureObserver), home redirects through RedirectionHelper.
 */
public class MTPCardRemoveFailureActivity extends AppBaseActivity {
    public LayoutUnlinkCardFailBinding binding;
    @Inject
    public ViewModelFactory viewModelFactory;
    public MTPCommonVM viewModel;
    /**
     * Holds this activity as a plain Activity. It is assigned in onCreate, so it is null before
     * then.
     */
    public Activity redirectContext;
    public String customerName;
    public String concessionName;
    public String accountId;
    public String mediaInstanceId;
    public String mediaReferenceId;

    @Override
    public final void injectComponent(SystemComponent component) {
        component.createUnlinkComponent(new UnlinkModule()).injectMTPCardRemoveFailure(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_unlink_card_fail);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MTPCommonVM.class);
        redirectContext = this;
        // These keys match the ones MTPCardRemoveActivity reads, including "accountID"; any
        // missing key leaves its field null.
        customerName = getIntent().getStringExtra("customerName");
        concessionName = getIntent().getStringExtra("concessionName");
        accountId = getIntent().getStringExtra("accountID");
        mediaInstanceId = getIntent().getStringExtra("mediaInstanceId");
        mediaReferenceId = getIntent().getStringExtra("mediaReferenceId");
        // This is the same view model type as on the remove screen, but a separate instance scoped
        // to this activity. Cases 0 and 2 pick the result and loader branches.
        viewModel.getFirstResult().observe(this, new RemoveFailureObserver(this, 0));
        viewModel.getLoaderStatus().observe(this, new RemoveFailureObserver(this, 2));
        // Case 0 is on the retry button and case 1 on the decline button.
        binding.btnUnlinkRetry.setOnClickListener(new RemoveResultClickListener(this, 0));
        binding.btnDeclineUnlink.setOnClickListener(new RemoveResultClickListener(this, 1));
    }
}
