/*
 * Shows the outcome of a payment. On creation it binds the layout, builds three view models and
 * reads customer, account, fare and transaction data from the launching intent. If a ticket extra
 * is present it asks the contactless card view model to recover the debt; otherwise the results
 * view model fetches the result. It then observes four LiveData sources, giving each a
 * PaymentResultsObserver built with this activity and a distinct index. onDestroy disposes the
 * results view model's subscriptions.
 */
package com.fenlenor.presto.android.consumerapp.mtp.paymentresults.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.addcontactlesscard.viewModel.ContactLessCardViewModel;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpPaymentResultsBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.TimeoutMonerisCallback;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.dagger.MTPPaymentResultsModule;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.paymentresults.viewmodel.MTPPaymentResultsViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import javax.inject.Inject;

import j2.PaymentResultsObserver;

public class MTPPaymentResultsActivity extends MTPBaseActivity implements
        TimeoutMonerisCallback {
    public MTPPaymentResultsViewModel viewModel;
    public ActivityMtpPaymentResultsBinding binding;
    public String customerId;
    public String accountId;
    public String unpaidFare;
    public String contactlessNickname;
    public int currentPaymentIndex;
    public int unpaidFareListSize;
    public static final int DEFAULT_VALUE = 0;

    @Inject
    public MTPPaymentResultsVMFactory vmFactory;

    public MtpTransactionModel transactionModel;

    @Override
    public void injectComponent(SystemComponent component) {
        // Creates the payment results subcomponent with a fresh module and fills vmFactory and
        // viewModelFactory, which onCreate relies on.
        component.createMTPPaymentResultsComponent(new MTPPaymentResultsModule())
                .inject(this);
    }

    @Inject
    public ViewModelFactory viewModelFactory;

    public ContactLessCardViewModel contactLessCardViewModel;
    public StrapiOnlyResultVM strapiViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mtp_payment_results, null, false);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        // ViewModelProvider keys view models by class, so a recreated activity gets the same view
        // model instance back.
        viewModel = new ViewModelProvider(this, vmFactory).get(MTPPaymentResultsViewModel.class);
        binding.setPaymentResultsViewModel(viewModel);
        // This is reassigned on every onCreate, so after recreation the view model refers to the
        // current activity rather than the destroyed one.
        viewModel.activity = this;
        contactLessCardViewModel = new ViewModelProvider(this, viewModelFactory).get(ContactLessCardViewModel.class);
        // With no extras, no payment request starts, but the content fetch and the observers below
        // are still set up.
        if(getIntent() != null && getIntent().getExtras() != null) {
            if(getIntent().hasExtra("CustomerId"))
                customerId = getIntent().getStringExtra("CustomerId");
            if(getIntent().hasExtra("AccountId"))
                accountId  = getIntent().getStringExtra("AccountId");
            if(getIntent().hasExtra("unpaid_fare"))
                unpaidFare  =  getIntent().getStringExtra("unpaid_fare");
            if(getIntent().hasExtra("contactless_nickname"))
                contactlessNickname =  getIntent().getStringExtra("contactless_nickname");
            // If the model is missing, transactionModel is null, so the index and size are not
            // read and neither request starts. Bundle.getInt returns 0 for a missing key.
            transactionModel = getIntent().getExtras().getParcelable("mtp_transaction_model");
            String monarisTicket = getIntent().getStringExtra("monaris_ticket");
            if(transactionModel != null) {
                currentPaymentIndex = getIntent().getExtras().getInt("index_of_current_payment_processing_element");
                unpaidFareListSize = getIntent().getExtras().getInt("size_of_the_unpaid_fare_list");
                // TextUtils.isEmpty treats null and "" alike, so only a non-empty ticket takes the
                // recovery path; that ticket also becomes the view model's label.
                if(!TextUtils.isEmpty(monarisTicket)){
                    viewModel.label = monarisTicket;
                    contactLessCardViewModel.requestMediaRecoveryDebt( monarisTicket, transactionModel);
                }else {
                    // The list size is passed before the current index.
                    viewModel.fetchResult(transactionModel, unpaidFareListSize, currentPaymentIndex);
                }
            }
        }
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpPaymentResultScreen));
        strapiViewModel.contents.observe(this, new PaymentResultsObserver(this,0));
        contactLessCardViewModel.getDebtRecovery().observe(this, new PaymentResultsObserver(this,1));

        contactLessCardViewModel.getError().observe(this, new PaymentResultsObserver(this,2));
        viewModel.events.observe(this, new PaymentResultsObserver(this,3));
    }

    // Back navigation is blocked on this screen.
    @Override
    public void onBackPressed() {
        LoggerImp.getInstance();
    }

    @Override
    public void onDestroy() {
        // Skips disposal when there is nothing to dispose or it was already disposed. This runs
        // before super.onDestroy.
        if(viewModel.disposables != null && !viewModel.disposables.isDisposed()) {
            viewModel.disposables.dispose();
        }
        super.onDestroy();
    }
}
