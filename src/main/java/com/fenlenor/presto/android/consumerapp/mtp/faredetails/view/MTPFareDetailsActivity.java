/*
 * Shows the fare details for one transit transaction. After the base class runs, onCreate inflates
 * the data-binding layout and gets MTPFareDetailsViewModel through the injected vmFactory. It
 * hands that view model the transaction parcelled into the intent, then wires the injected adapter
 * into a vertical list with dividers. A second view model, built by the general ViewModelFactory,
 * fetches the screen's dynamic text and stores each non-null result in the inherited claimsMap.
 * The injected fields must be set before onCreate reads them.
 */
package com.fenlenor.presto.android.consumerapp.mtp.faredetails.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpFareDetailsBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.adapter.MTPFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.dagger.MTPFareDetailsModule;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.faredetails.viewmodel.MTPFareDetailsViewModel;

import javax.inject.Inject;

public class MTPFareDetailsActivity extends MTPBaseActivity {

    @Inject
    public MTPFareDetailsVMFactory vmFactory;
    @Inject
    public MTPFareListAdapter adapter;
    @Inject
    public ViewModelFactory viewModelFactory;
    public MTPFareDetailsViewModel viewModel;
    public StrapiOnlyResultVM strapiViewModel;
    public ActivityMtpFareDetailsBinding binding;

    /**
     * Builds the fare details subcomponent with a new empty module and injects this activity,
     * which sets vmFactory, adapter and viewModelFactory. onCreate reads vmFactory and adapter
     * directly, so it fails if this has not run first.
     */
    @Override
    public final void injectComponent(SystemComponent appComponent) {
        appComponent.createMTPFareDetailsComponent(new MTPFareDetailsModule())
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and no attach. The root is then set as the content view on the
        // next line.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mtp_fare_details, null, false);
        setContentView(binding.getRoot());
        // The binding needs a lifecycle owner so LiveData expressions in the layout update while
        // the activity is active.
        binding.setLifecycleOwner(this);

        // ViewModelProvider keeps one instance per activity across configuration changes.
        // vmFactory.create is only called when no instance exists yet.
        viewModel = new ViewModelProvider(this, vmFactory).get(MTPFareDetailsViewModel.class);
        binding.setViewModel(viewModel);
        // The trip the row was tapped for, as ContactlessTrxAdapter's click sends it.
        viewModel.bindTransaction(getIntent().getParcelableExtra("mtp_transaction_model"));


        // The RecyclerView lays out no rows until it has a layout manager.
        binding.fareList.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        binding.fareList.addItemDecoration(dividerItemDecoration);


        // This is the adapter injected into the activity. It is a separate injection from the one
        // the view-model factory received.
        binding.fareList.setAdapter(adapter);

        //*****strapi integration*****
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);

        // The request is keyed by the screen's string resource, so the results belong to this
        // screen.
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpFareDetailScreen));
        // The observer is bound to this activity's lifecycle. A null map is ignored, so the
        // current content stays in place.
        strapiViewModel.contents.observe(this, raptorContentResult -> {
            if (raptorContentResult != null) {
                claimsMap = raptorContentResult;
            }
        });



    }

}
