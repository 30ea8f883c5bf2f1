/*
 * Lists transit agencies for auto-renew setup. It reads optional intent extras into fields, then
 * either gives the adapter a provider list passed in the intent or asks ServiceProviderVM to load
 * one, while observers handle providers and account errors. injectComponent fills the adapter, the
 * view model factory and the service, and the factory must be in place before onCreate builds the
 * view model. When isCardSuccessScreen is set, up and back redirect or sign in silently instead of
 * just finishing.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.adapter.SelectTransitAgencyAdapter;
import com.fenlenor.presto.android.consumerapp.autorenew.di.AutoRenewModule;
import com.fenlenor.presto.android.consumerapp.autorenew.model.GetServiceProvidersResponse;
import com.fenlenor.presto.android.consumerapp.autorenew.service.AutoRenewService;
import com.fenlenor.presto.android.consumerapp.autorenew.viewmodel.ServiceProviderVM;
import com.fenlenor.presto.android.consumerapp.base.RedirectionHelper;
import com.fenlenor.presto.android.consumerapp.base.UserInfoCallType;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.common.model.FareMedia;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectAgencyBinding;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class SelectTransitAgencyActivity extends AppBaseActivity {

    public static final int DEFAULT_REQUEST_CODE = 0x0000;
    public ActivitySelectAgencyBinding binding;
    @Inject
    public SelectTransitAgencyAdapter adapter;
    public GetServiceProvidersResponse serviceProvidersResponse;
    /**
     * Provider list taken from the response extra. It is null when the extra is missing or the
     * response is null, which sends onCreate down the loading path.
     */
    public List serviceProviders;
    public String fromScreen = "SelectTransitAgency";
    public FareMedia fareMedia;
    public String customerId = "";
    public boolean isCardSuccessScreen = false;
    public int subscriptionType;
    public ArrayList eligibleProducts;
    public String emailAddress = null;
    public boolean androidPay = false;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public AutoRenewService autoRenewService;
    public ServiceProviderVM viewModel;

    @Override
    public BaseViewModel getViewModel() {
        // Null until onCreate assigns it, so callers before that point get null.
        return viewModel;
    }

    @Override
    public void injectComponent(SystemComponent component) {
        // The module needs this activity before the subcomponent is created from it; inject then
        // fills every @Inject field of this screen.
        AutoRenewModule module = new AutoRenewModule();
        module.activity = this;
        component.createAutoRenewComponent(module).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_agency, null, false, null);
        setContentView(binding.getRoot());
        // viewModelFactory must already be injected here. The view model is requested by its
        // Kotlin class, which Reflection supplies for the Java class.
        viewModel = (ServiceProviderVM) new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(ServiceProviderVM.class));
        screenName = getString(R.string.screen_select_transit_agency);
        setActionBarTitle(getString(R.string.select_transit_agency_title));
        setActionBarDescription(getString(R.string.select_transit_agency_title_accessibility));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
            // This second call replaces the description set just above, so the home action is
            // announced with the title's accessibility text.
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.select_transit_agency_title_accessibility));
        }
        // Each extra is optional; a missing one leaves the field's default from its declaration.
        if (getIntent().getExtras() != null && getIntent().hasExtra("FromScreen")) {
            fromScreen = getIntent().getStringExtra("FromScreen");
        }
        // hasExtra returns true only when extras exist, so getExtras() is non-null here even
        // without the explicit check used elsewhere.
        if (getIntent().hasExtra("isCardSuccessScreen")) {
            isCardSuccessScreen = getIntent().getExtras().getBoolean("isCardSuccessScreen");
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("ServiceProviders")) {
            serviceProvidersResponse = (GetServiceProvidersResponse) getIntent().getExtras().getSerializable("ServiceProviders");
            serviceProviders = serviceProvidersResponse != null ? serviceProvidersResponse.getServiceProvider() : null;
        }
        // FareMedia and CustomerId are read only as a pair; if either extra is absent, both keep
        // their defaults, null and the empty string.
        if (getIntent().getExtras() != null && getIntent().hasExtra("FareMedia") && getIntent().hasExtra("CustomerId")) {
            fareMedia = (FareMedia) getIntent().getExtras().getSerializable("FareMedia");
            customerId = getIntent().getExtras().getString("CustomerId");
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("SubscriptionType")) {
            subscriptionType = getIntent().getExtras().getInt("SubscriptionType");
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("EligibleProducts")) {
            eligibleProducts = (ArrayList) getIntent().getExtras().getSerializable("EligibleProducts");
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("EmailAddress")) {
            emailAddress = getIntent().getExtras().getString("EmailAddress");
        }
        if (getIntent().getExtras() != null && getIntent().hasExtra("AndroidPay")) {
            androidPay = getIntent().getExtras().getBoolean("AndroidPay");
        }

        BaseApplication.getAppContext().getUserInfoModelDO();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SelectTransitAgencyActivity.this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.recyclerView);
        // 1 is the vertical orientation constant, so a divider is drawn between stacked rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // A non-empty list from the intent goes straight to the adapter, together with the extras
        // it needs. An empty or missing list triggers a load instead, and no adapter is set here.
        if (serviceProviders != null && !serviceProviders.isEmpty()) {
            adapter.setProviders(serviceProvidersResponse, fromScreen, customerId, fareMedia, subscriptionType, eligibleProducts, emailAddress, androidPay);
            binding.recyclerView.setAdapter(adapter);
        } else {
            viewModel.loadServiceProviders();
        }

        // Observers are registered after the load call. LiveData still delivers the latest value
        // once the activity is active, so results from either path reach the observers. Observer 0
        // handles providers and observer 1 handles account errors.
        viewModel.serviceProviders.observe(this, new SelectTransitAgencyObserver(this, 0));
        viewModel.getAccountError().observe(this, new SelectTransitAgencyObserver(this, 1));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass runs first for every item, and its result is returned for anything other
        // than home.
        boolean isBack = super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            // From the card success screen, up redirects through RedirectionHelper instead of
            // finishing, and returns false.
            if (isCardSuccessScreen) {
                RedirectionHelper.getInstance().redirect(this);
                return false;
            }
            finish();
            return true;
        }
        return isBack;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so on the card success screen the activity stays open
        // and a silent sign-in runs with null arguments; otherwise it finishes.
        if (isCardSuccessScreen) {
            signInSilently(null, null, null, true, UserInfoCallType.Button_Click);
        } else {
            finish();
        }
    }
}
