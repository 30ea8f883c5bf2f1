/*
 * Shows the unpaid fares: onCreate inflates the data-bound layout, gets the fare and content view
 * models from injected factories, copies three intent extras into static labels on the adapter
 * class, and attaches the view model's adapter to a vertical RecyclerView. When a result for
 * request code 100 comes back with RESULT_OK, onActivityResult removes the row at the returned
 * index from transactions and passes the shorter list to the view model, which refreshes the rows
 * and the total. Pressing back returns a refresh flag to the caller when fewer rows are held than
 * totalCount and allLoaded is false.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.livedata.ScreenContentObserver;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.SystemComponent;
import com.fenlenor.presto.android.consumerapp.base.kotlinBaseClasses.viewmodels.ViewModelFactory;
import com.fenlenor.presto.android.consumerapp.databinding.ActivityMtpUnpaidFareBinding;
import com.fenlenor.presto.android.consumerapp.goTrip.viewmodel.StrapiOnlyResultVM;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseActivity;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.dagger.MTPUnpaidFareModule;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareViewModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.logger.LoggerImp;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen listing unpaid fares. The rows live in the view model's adapter (the injected one when
 * the view model is new), and the view model fills that adapter, so this class never sets adapter
 * data itself.
 */
public class MTPUnpaidFaresActivity extends MTPBaseActivity {
    @Inject
    public MTPUnpaidFareVMFactory unpaidFareVMFactory;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public MTPUnpaidFareListAdapter unpaidFareListAdapter;
    /**
     * Rows that onActivityResult edits and resends to the view model; the returned index is
     * applied to this list, not to the adapter's copy.
     */
    public ArrayList<MtpTransactionModel> transactions;
    public MTPUnpaidFareViewModel unpaidFareViewModel;
    public StrapiOnlyResultVM strapiViewModel;
    public ActivityMtpUnpaidFareBinding binding;
    public boolean allLoaded;
    public int totalCount;

    @Override
    public void injectComponent(SystemComponent component) {
        // Injects the three fields from a new unpaid-fare component; it must run before onCreate
        // reads unpaidFareVMFactory and viewModelFactory.
        component.createMTPUnpaidFareComponent(new MTPUnpaidFareModule()).inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception is caught and only logged, for example from null result data or an index
        // outside the list, so the adapter keeps its rows.
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    int index = data.getIntExtra("index", 0);
                    // A missing "index" extra defaults to 0, the first row. remove(int) shifts
                    // later rows down: three rows and index 1 leave two, which setTransactions
                    // shows with a new total.
                    transactions.remove(index);
                    unpaidFareViewModel.setTransactions(transactions);
                }
            }
        } catch (Exception exception) {
            LoggerImp.getInstance().e("onActivityResult(): unpaid fare:" + exception.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Example: totalCount 10, six rows held and allLoaded false returns RESULT_OK with the
        // refresh flag; a null list, a full list or allLoaded true takes the normal back path.
        if (!allLoaded && transactions != null && transactions.size() < totalCount) {
            Intent intent = new Intent();
            intent.putExtra("mtp_card_activity_refresh_needed", true);
            setResult(RESULT_OK, intent);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mtp_unpaid_fare, null, false);
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);

        // The provider keeps the view model across configuration changes, so the factory runs only
        // when none exists and a recreated activity gets the same instance.
        unpaidFareViewModel = new ViewModelProvider(this, unpaidFareVMFactory).get(MTPUnpaidFareViewModel.class);
        // The list shows the adapter the view model fills: after a recreation that is the kept
        // view model's adapter, not the one injected into this new activity.
        unpaidFareListAdapter = unpaidFareViewModel.adapter;
        strapiViewModel = new ViewModelProvider(this, viewModelFactory).get(StrapiOnlyResultVM.class);

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("contactless_nickname")) {
                final String contactlessNickname = getIntent().getStringExtra("contactless_nickname");

                if (contactlessNickname != null) {
                    // The labels are static on the adapter class, so all adapter instances share
                    // them and they keep their values after this activity ends.
                    MTPUnpaidFareListAdapter.fareLabelOne = contactlessNickname;
                }
                MTPUnpaidFareListAdapter.fareLabelOne = contactlessNickname;
            }
            if (getIntent().hasExtra("CustomerId")) {
                final String customerId = getIntent().getExtras().getString("CustomerId");

                if (customerId != null) {
                    MTPUnpaidFareListAdapter.fareLabelTwo = customerId;
                }
                MTPUnpaidFareListAdapter.fareLabelTwo = customerId;
            }
            if (getIntent().hasExtra("AccountId")) {
                final String accountId = getIntent().getStringExtra("AccountId");

                if (accountId != null) {
                    MTPUnpaidFareListAdapter.fareLabelThree = accountId;
                }
                MTPUnpaidFareListAdapter.fareLabelThree = accountId;

            }
        }

        binding.setViewModel(unpaidFareViewModel);

        binding.transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.transactionsRecyclerView.setAdapter(unpaidFareListAdapter);

        // The text for this screen is looked up by its key, and each set of contents delivered
        // becomes the screen's content map; with it come the labels and the rows passed in the
        // intent (ScreenContentObserver branch 4).
        strapiViewModel.fetchDynamicContents(getString(R.string.mtpFareunpaidScreen));
        // Registered before ScreenContentObserver, and LiveData notifies observers in the order
        // they were added, so claimsMap is set before that observer runs for the same contents.
        strapiViewModel.contents.observe(this, contents -> claimsMap = contents);
        strapiViewModel.contents.observe(this, new ScreenContentObserver(this, 4));
    }
}
