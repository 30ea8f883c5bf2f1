/*
 * Confirms removal of a card. onCreate reads the card and account identifiers from the launching
 * intent, binds the layout and builds the view model from the injected factory. It then registers
 * UnlinkObserver on the view model's result and loader streams and wires the two buttons. Pressing
 * remove passes accountId and mediaInstanceId to unlinkMedia, so the outcome comes back only
 * through those observers. viewModelFactory must already be set when onCreate reaches the
 * ViewModelProvider call.
 */
package com.fenlenor.presto.android.consumerapp.unlink.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpCardRemoveBinding;
import com.fenlenor.presto.android.consumerapp.mtp.vm.MTPCommonVM;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.unlink.di.UnlinkModule;

import javax.inject.Inject;

/**
 * Asks to remove a contactless card from the account (opened from MTPCardInfoFragment with the
 * customerName, concessionName, accountID, mediaInstanceId and mediaReferenceId extras). Remove
 * sends account/unlinkMedia; UnlinkObserver opens the success or failure screen.
 */
public class MTPCardRemoveActivity extends AppBaseActivity {
    public ActivityMtpCardRemoveBinding binding;
    /**
     * Set by the unlink component's members injector through injectComponent; onCreate needs it
     * before it creates MTPCommonVM.
     */
    @Inject
    public ViewModelFactory viewModelFactory;
    public MTPCommonVM viewModel;
    public String customerName;
    public String concessionName;
    /**
     * Read from the "accountID" extra, with a capital ID. Like the other extras, it stays null
     * when the intent lacks the key.
     */
    public String accountId;
    public String mediaInstanceId;
    public String mediaReferenceId;

    @Override
    public final void injectComponent(SystemComponent component) {
        component.createUnlinkComponent(new UnlinkModule()).injectMTPCardRemove(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mtp_card_remove);
        // The view model is scoped to this activity, so it outlives configuration changes and the
        // observers below see its latest values.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MTPCommonVM.class);
        customerName = getIntent().getStringExtra("customerName");
        concessionName = getIntent().getStringExtra("concessionName");
        accountId = getIntent().getStringExtra("accountID");
        mediaInstanceId = getIntent().getStringExtra("mediaInstanceId");
        mediaReferenceId = getIntent().getStringExtra("mediaReferenceId");
        // The number picks the observer's branch: 0 handles the first result and 2 the loader
        // status.
        viewModel.getFirstResult().observe(this, new UnlinkObserver(this, 0));
        viewModel.getLoaderStatus().observe(this, new UnlinkObserver(this, 2));
        // The lambda reads the fields when clicked, not when created. Only accountId and
        // mediaInstanceId go to the request; the other extras are only held.
        binding.removeButton.setOnClickListener(view -> viewModel.unlinkMedia(accountId, mediaInstanceId));
        binding.cancelButton.setOnClickListener(view -> finish());
    }
}
