/*
 * Hosts the transit-agency selection list for the virtual card flow. Injection supplies the
 * view-model factory before onCreate builds the view model. onCreate then reads optional intent
 * extras into public fields, sets up the RecyclerView, starts the display-text fetch and registers
 * two observers. Those observers read the same fields back to configure the list adapter or to
 * handle errors, and the up button closes the screen.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.selectTransitAgencyVC;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.contactlessdashboard.model.Account;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectAgencyBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.adapter.SelectTransitAgencyAdapterForVC;
import com.fenlenor.presto.android.consumerapp.virtualCard.di.virtual.VirtualPaymentModule;
import com.fenlenor.presto.android.consumerapp.virtualCard.viewmodel.VCProductsVM;

import java.util.ArrayList;


/**
 * Select Agency Screen
 */
public class SelectTransitAgencyForVCActivity extends AppBaseActivity {

    public static final int defaultCode = 0;
    /**
     * Defaults to this screen's own name and is replaced only when the intent carries a
     * "FromScreen" extra; the display observer passes it on to the adapter.
     */
    public String fromScreen = "SelectTransitAgencyForVC", virtualConcessionName, customerId;
    public int subscriptionType;
    public Account selectedAccount;
    public SelectTransitAgencyAdapterForVC agencyAdapter;
    /**
     * One list instance lasts for the screen's lifetime: the display observer clears and refills
     * it and gives the same object to the adapter.
     */
    public final ArrayList agencyNames = new ArrayList();
    public ActivitySelectAgencyBinding binding;

    /**
     * Set by the generated members injector; it must be non-null before the ViewModelProvider call
     * in onCreate.
     */
    public ViewModelFactory viewModelFactory;
    public VCProductsVM viewModel;

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void injectComponent(SystemComponent mSystemComponent) {
        // Injection goes through a virtual payment component built with this activity as its
        // module argument.
        mSystemComponent.createVirtualPaymentComponent(new VirtualPaymentModule(this)).injectSelectTransitAgencyActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_agency,
                null, false, null);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(VCProductsVM.class);

        screenName = getString(R.string.screen_select_transit_agency);

        setActionBarTitle(getString(R.string.select_transit_agency_title));
        setActionBarDescription(getString(R.string.select_transit_agency_title_accessibility));
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
        }

        if(getIntent().getExtras() != null && getIntent().hasExtra("FromScreen")) {
            fromScreen = getIntent().getStringExtra("FromScreen");
        }

        BaseApplication.getAppContext().getUserInfoModelDO();

        // Each extra is read only when present, so missing ones leave customerId and
        // virtualConcessionName null and subscriptionType 0.
        if (getIntent().getExtras() != null && getIntent().hasExtra("CustomerId")) {
            customerId = getIntent().getExtras().getString("CustomerId");
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("SubscriptionType")) {
            subscriptionType = getIntent().getExtras().getInt("SubscriptionType");
        }

        if( getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("accountDetails") ) {
            // The serialized Account is cast directly; a value of another type under this key
            // would throw ClassCastException.
            selectedAccount = (Account) getIntent().getSerializableExtra("accountDetails");
        }

        if (getIntent().getExtras() != null && getIntent().hasExtra("VirtualConcessionName")) {
            virtualConcessionName = getIntent().getExtras().getString("VirtualConcessionName");
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SelectTransitAgencyForVCActivity.this);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Fetching before observing still works, because LiveData hands its latest value to an
        // observer once the activity is started.
        viewModel.fetchDisplayTexts();

        // Type 0 handles display texts from channelResultData; type 1 treats values from
        // purchaseResultData as error maps.
        viewModel.channelResultData.observe(this, new SelectAgencyDisplayObserver(this, 0));
        viewModel.purchaseResultData.observe(this, new SelectAgencyDisplayObserver(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow just finishes this activity instead of navigating to a parent
            // screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
