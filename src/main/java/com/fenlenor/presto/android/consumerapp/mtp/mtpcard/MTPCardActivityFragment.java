/*
 * Shows the card's transaction history in a RecyclerView. Its adapter, view model factory and
 * preferences come from the host MTPCardActivity's component. Injection is tried in onAttach and
 * again in onCreateView, and onViewCreated stops early, logging to FirebaseLog, if any dependency
 * is still missing. Otherwise it binds the activity-scoped MTPCardViewModel, routes the
 * transaction list and refresh requests to MTPCardFragmentObserver, and loads history only on a
 * fresh start. Identifiers arrive as fragment arguments under the same keys the activity reads
 * from its intent.
 */
package com.fenlenor.presto.android.consumerapp.mtp.mtpcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.databinding.FragmentMtpCardBinding;
import com.fenlenor.presto.android.consumerapp.mtp.adapter.MTPTrxPageListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.base.MTPBaseFragment;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardActivityVMFactory;
import com.fenlenor.presto.android.consumerapp.mtp.mtpcard.dagger.MTPCardComponent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MTPCardActivityFragment extends MTPBaseFragment {


    public FragmentMtpCardBinding binding;
    public String customerId;
    public String accountId;
    public String nickName;
    @Inject
    public MTPCardActivityVMFactory vmFactory;
    @Inject
    public MTPTrxPageListAdapter adapter;
    @Inject
    public AppSharePreferences appSharePreferences;
    public MTPCardViewModel viewModel;

    public CompositeDisposable disposables;

    /**
     * Sends the message to FirebaseLog as an exception tagged with this class name and the message
     * itself; nothing is thrown.
     */
    public static void logError(String message) {
        List<String> tags = new ArrayList<>();
        tags.add("MTPCardActivityFragment");
        tags.add(message);
        FirebaseLog.getInstance().logException(tags, new Exception(message));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // May find activity.component still null, in which case onCreateView tries again.
        injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        // Missing arguments or keys leave the fields null.
        if (getArguments() != null) {
            if (getArguments().containsKey("CustomerId")) {
                customerId = getArguments().getString("CustomerId");
            }
            if (getArguments().containsKey("AccountId")) {
                accountId = getArguments().getString("AccountId");
            }
            if (getArguments().containsKey("contactless_nickname")) {
                nickName = getArguments().getString("contactless_nickname");
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A second attempt at injection; it does nothing when all three dependencies are already
        // set.
        injectIfNeeded();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mtp_card, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Without an adapter the list stays empty, and onViewCreated will log the gap and return.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }

        return binding.getRoot();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the view model's disposables without disposing them. The activity holds the same
        // view model instance.
        if (null != viewModel && !viewModel.getDisposables().isDisposed()) {
            viewModel.getDisposables().clear();
        }
        // dispose, unlike clear, leaves this composite unable to take new disposables.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Validate dependencies
        if (appSharePreferences == null) {
            logError("appSharePreferences is null");
            return;
        }

        if (vmFactory == null) {
            logError("factory is null");
            return;
        }
        if (adapter == null) {
            logError("adapter is null");
            return;
        }


        if (viewModel == null) {
            // Activity scope makes this the same instance that MTPCardActivity created.
            viewModel = new ViewModelProvider(requireActivity(), vmFactory).get(MTPCardViewModel.class);
        }
        binding.setViewModel(viewModel);
        // For a registered login, the empty-history view is hidden and customerId, accountId and
        // nickName are written to the static statusLabel, dateLabel and amountLabel of
        // MTPTrxPageListAdapter, which every adapter instance shares.
        if (appSharePreferences.getBoolean("is_registered_login")) {
            binding.noTrxHistoryBinding.getRoot().setVisibility(View.GONE);
            MTPTrxPageListAdapter.statusLabel = customerId;
            MTPTrxPageListAdapter.dateLabel = accountId;
            MTPTrxPageListAdapter.amountLabel = nickName;
        }
        // One observer class serves both streams, told apart by 0 for the transaction list and 1
        // for refresh requests. Both observers follow the view lifecycle, so they stop with the
        // view.
        viewModel.getTransactionListState().observe(getViewLifecycleOwner(), new MTPCardFragmentObserver(
                this, 0));
        viewModel.getRefreshRequested().observe(getViewLifecycleOwner(), new MTPCardFragmentObserver(
                this, 1));
        // Loads only on first creation; after a recreation the retained activity-scoped view model
        // is reused without a reload.
        if (savedInstanceState == null) {
            viewModel.loadTransactionHistory();
        }
    }

    public final void injectIfNeeded() {
        // Injects only while any of the three fields is null, using the host activity's component.
        // A null host, a null component, a host that is not MTPCardActivity, or any other failure
        // is logged and leaves the fields unchanged.
        if (adapter == null || vmFactory == null || appSharePreferences == null) {
            try {
                MTPCardActivity activity = (MTPCardActivity) getActivity();
                if (activity != null) {
                    MTPCardComponent component = activity.component;
                    if (component != null) {
                        component.injectMtpCardActivityFragment(this);
                        return;
                    }
                }
                logError("MTPCardComponent is null");
            } catch (ClassCastException e) {
                logError("Activity is not MTPCardActivity: " + e.getMessage());
            } catch (Exception e) {
                logError("Dependency injection failed: " + e.getMessage());
            }
        }
    }
}
