/*
 * Screen for choosing a station from a searchable list. onCreate reads the current selections from
 * the Intent, asks ServiceProviderVM for stops, wires the list and search box, and observes four
 * view-model LiveData streams. The shared public fields, chiefly stations and searchAdapter, are
 * read by the search listeners, so these fields carry state between the activity and its helper
 * classes.
 */
package com.fenlenor.presto.android.consumerapp.goTrip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.autorenew.viewmodel.ServiceProviderVM;
import com.fenlenor.presto.android.consumerapp.base.activity.AppBaseActivity;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.model.Service;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.ActivitySelectGoStationBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.ISelectTap;
import com.fenlenor.presto.android.consumerapp.goTrip.adapter.SearchAdapter;
import com.fenlenor.presto.android.consumerapp.goTrip.di.selectStation.SelectStationModule;
import com.fenlenor.presto.android.consumerapp.goTrip.model.GetStopResponse;
import com.fenlenor.presto.android.consumerapp.networkLayer.BaseViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public class SelectGoStationActivity extends AppBaseActivity implements ISelectTap {

    public ServiceProviderVM serviceProviderVM;

    public SearchAdapter searchAdapter;
    /**
     * Set to an empty list in onCreate and read by StationSearchTextWatcher as the source for
     * filtering.
     */
    public List<GetStopResponse.ListOfStops.Stops> stations;
    public ActivitySelectGoStationBinding binding;

    /**
     * Both selections default to an empty string when the Intent lacks the matching extra.
     */
    public String firstSelectedStation = "";
    public String secondSelectedStation="";

    public boolean isFirstStationSelected=false;
    public static final int INITIAL_STATE=0;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Override
    public final BaseViewModel getViewModel() {
        return serviceProviderVM;
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if(getCurrentFocus()!=null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);

    }

    @Override
    public final void injectComponent(SystemComponent systemComponent) {
        // Injection is skipped for a finishing activity. viewModelFactory must be in place before
        // onCreate builds the view model, or ViewModelProvider receives a null factory.
        if (!isFinishing()) {
            systemComponent.createSelectStationComponent(new SelectStationModule()).injectSelectGoStationActivity(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attached through setContentView on the next line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_go_station, null, false, null);
        setContentView(binding.getRoot());
        // Uses the Kotlin-class overload of ViewModelProvider.get, so the Java class is wrapped as
        // a KClass and the result is cast back.
        serviceProviderVM = (ServiceProviderVM) new ViewModelProvider(this, viewModelFactory).get(Reflection.getOrCreateKotlinClass(ServiceProviderVM.class));
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        screenName=getString(R.string.selectGOStation);
        // The action bar may be absent depending on theme, so it is configured only when present.
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(getString(R.string.back));
        }
        // Starts empty so the text watcher's isEmpty check skips filtering until stops arrive.
        stations = new ArrayList<GetStopResponse.ListOfStops.Stops>();
    if(getIntent() != null && getIntent().hasExtra("selectedStation1")){
        firstSelectedStation =getIntent().getStringExtra("selectedStation1");
    }

        if(getIntent() != null && getIntent().hasExtra("selectedStation2")){
            secondSelectedStation =getIntent().getStringExtra("selectedStation2");
        }

        // getBooleanExtra's false default applies only when the key holds no boolean, because
        // hasExtra already confirmed the key exists.
        if(getIntent() != null && getIntent().hasExtra("isSelectedStation1")){
            isFirstStationSelected = getIntent().getBooleanExtra("isSelectedStation1",false);
        }
        // When either anonymous-login check passes, stops come from refreshToken(GET_STOPS, true);
        // otherwise they come from loadStops().
        if (com.google.auto.factory.processor.MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous) || Util.isLoginTypeMatch(LoginTypeEnum.VCAnonymous.name())) {
            serviceProviderVM.refreshToken(Service.GET_STOPS, true);
        } else {
            serviceProviderVM.loadStops();
        }
        binding.searchList.setLayoutManager(new LinearLayoutManager(SelectGoStationActivity.this));
        // The value 1 is LinearLayoutManager's vertical orientation constant, matching the
        // vertical list.
        final DividerItemDecoration decoration = new DividerItemDecoration(this, 1);
        binding.searchList.addItemDecoration(decoration);
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.searchList);
        binding.editTextSearch.setOnEditorActionListener(new SearchActionListener(this));
        binding.editTextSearch.addTextChangedListener(new StationSearchTextWatcher(this));

        // Observers are registered after the stop request starts. LiveData still delivers its
        // current value to each new observer once the lifecycle is active, so no result is missed.
        serviceProviderVM.fetchDynamicContents(getString(R.string.selectGOStation_cdn));
        // All four observers share one class, and only the integer argument distinguishes them.
        serviceProviderVM.dynamicContents.observe(this, new SelectGoStationObserver(this, 1));
        serviceProviderVM.stops.observe(this, new SelectGoStationObserver(this, 2));
        serviceProviderVM.getMutableAccountError().observe(this, new SelectGoStationObserver(this, 3));
        serviceProviderVM.mutableTokenState.observe(this, new SelectGoStationObserver(this, 0));
    }
}
