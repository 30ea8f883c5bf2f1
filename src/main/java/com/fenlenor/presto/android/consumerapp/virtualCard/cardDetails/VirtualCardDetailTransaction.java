/*
 * Builds the transactions tab of the virtual card details screen from arguments set by the host. A
 * registered user with events sees them sorted in a RecyclerView through
 * VirtualCardTransactionAdapter, or an empty-state message when nothing remains after filtering.
 * Any other user type sees a prompt to create an account. Labels come from the host activity's
 * claimsMap, captured in onAttach before onCreateView runs. When fewer than three transactions are
 * listed, the tab asks the host VirtualCardDetailActivity to load more media events. The
 * create-account button opens RegisterActivity with the signed-in customer id when it is known.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.UserInfoModelDO;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.VirtualCardDetailTransactionsBinding;
import com.fenlenor.presto.android.consumerapp.register.ui.RegisterActivity;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.Event;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.Dashboard.MediaEventActionTypeResponse.GetVirtualCardMediaEventActionTypeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

/**
 * Transactions tab of the virtual card details screen
 */

public class VirtualCardDetailTransaction extends Fragment implements View.OnClickListener {

    /**
     * The adapter is created only once and kept when the view is recreated, so the data fields set
     * on it survive a repeat of onCreateView.
     */
    public com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter adapter;
    /**
     * This list is rebuilt empty on every onCreateView, so events from an earlier view never
     * accumulate.
     */
    public ArrayList<Event> transactions;
    public ArrayMap<String, String> displayTexts;

    /**
     * Compared with the value of Customer.TypeEnum.Registered. It stays 0 when the currentUserType
     * argument is absent.
     */
    public int currentUserType;
    public UserInfoModelDO userInfo = null;
    /**
     * This field is static, so all instances share it, and it holds the application context from
     * the most recent onCreateView.
     */
    public static Context appContext;
    public VirtualCardDetailTransactionsBinding binding;
    public FragmentActivity activity;
    public GetVirtualCardMediaEventActionTypeResponse mediaEventResponse;
    /**
     * Stays null if the fragment attaches to any activity other than VirtualCardDetailActivity,
     * and every label lookup then receives a null map.
     */
    public Map<String, String> labelTexts = null;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof VirtualCardDetailActivity) {
            labelTexts = ((VirtualCardDetailActivity) context).claimsMap;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCreateAccount) {
            launchAnonRegisterScreen();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because every later step writes into it.
        binding = DataBindingUtil.inflate(inflater, R.layout.virtual_card_detail_transactions, container, false, null);
        activity = getActivity();
        AppSharePreferences.getInstance(BaseApplication.getAppContext());
        transactions = new ArrayList<>();
        displayTexts = new ArrayMap<>();
        if (adapter == null) {
            adapter = new com.fenlenor.presto.android.consumerapp.virtualCard.cardDetails.adapter.VirtualCardTransactionAdapter(getActivity());
        }
        binding.recyclerViewTransction.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewTransction.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewTransction.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerViewTransction.setAdapter(adapter);
        // Set before the registered branch below, where toSortedActivityInfoList reads it.
        appContext = getActivity().getApplicationContext();
        if (getArguments() != null) {
            // eventResponse and currentUserType are both optional. userInfo is read whenever an
            // arguments bundle exists, even when neither key is present.
            if (getArguments().containsKey("eventResponse")) {
                mediaEventResponse = (GetVirtualCardMediaEventActionTypeResponse) getArguments().getSerializable("eventResponse");
            }
            if (getArguments().containsKey("currentUserType")) {
                currentUserType = getArguments().getInt("currentUserType");
            }

            userInfo = BaseApplication.getAppContext().getUserInfoModelDO();
        }
        // Hidden by default; only the non-registered branch shows this row.
        binding.lastRowLayout.setVisibility(View.GONE);
        if (currentUserType == Customer.TypeEnum.Registered.getValue()) {
            if (mediaEventResponse != null && mediaEventResponse.getEvents() != null && mediaEventResponse.getEvents().size() > 0) {
                binding.recycleLayout.setVisibility(View.VISIBLE);
                binding.llNoTransactionLayout.setVisibility(View.GONE);
                // Sorts the response's own event list in place, newest first by original device
                // timestamp. Events without a timestamp are placed after those that have one.
                Collections.sort(mediaEventResponse.getEvents(),
                        new Comparator<Event>() {

                            @Override
                            public int compare(Event event, Event t1) {
                                if (event.getOriginalDeviceTimestamp() != null && t1.getOriginalDeviceTimestamp() != null) {
                                    return Util.parseDateTime(t1.getOriginalDeviceTimestamp()).compareTo(Util.parseDateTime(event.getOriginalDeviceTimestamp()));
                                } else if (event.getOriginalDeviceTimestamp() == null && t1.getOriginalDeviceTimestamp() == null) {
                                    return 0;
                                } else {
                                    return event.getOriginalDeviceTimestamp() == null ? 1 : -1;
                                }
                            }
                        }
                );
                // transactions receives the result of Util.filterAndSortEvents rather than the raw
                // sorted list, so it can be shorter than the response's events. displayTexts gets
                // the response's display-text entries copied into it.
                transactions.addAll(Util.filterAndSortEvents(mediaEventResponse.getEvents()));
                displayTexts.putAll(mediaEventResponse.getDisplaytxt());

                if (transactions != null && transactions.size() > 0) {
                    // The adapter receives the converted list, and the response's display-text map
                    // is assigned to it as agency names.
                    adapter.transactions = Util.toSortedActivityInfoList(transactions, appContext);
                    adapter.agencyNames = mediaEventResponse.getDisplaytxt();
                    adapter.screenType = "CARDDETAILS";
                } else {
                    // This path is taken when events existed but none survived filtering, so the
                    // empty state is shown instead of a blank list.
                    showNoTransactions();
                }
                adapter.notifyDataSetChanged();
                //Adding reload data scenario
                if (transactions.size() < 3) {
                    ((VirtualCardDetailActivity) activity).loadMediaEvents();
                }

            } else {
                // Reached when the response, its event list, or the list's contents are missing.
                showNoTransactions();
            }

        } else {
            // For users who are not registered, the list and the empty state are hidden and the
            // create-account row is shown with its own text and image.
            binding.recycleLayout.setVisibility(View.GONE);
            binding.lastRowLayout.setVisibility(View.VISIBLE);
            binding.tvTxnRegister.setText(WelraTraUtilKt.getStringForResource(R.string.transaction, labelTexts));
            WelraTraUtilKt.loadImageIntoView(R.drawable.transaction_anonymous, binding.ivTxnRegister);
            binding.lastRowTxnTitle.setText(WelraTraUtilKt.getStringForResource(R.string.transactionaccount, labelTexts));
            binding.llNoTransactionLayout.setVisibility(View.GONE);
        }
        // The button label and click listener are set on every path, so the label always follows
        // labelTexts whatever the user type.
        binding.btnCreateAccount.setText(WelraTraUtilKt.getStringForResource(R.string.create_account_transaction, labelTexts));
        binding.btnCreateAccount.setOnClickListener(this);
        return binding.getRoot();
    }

    /**
     * Switches the tab to its empty state. Call it only after onCreateView has set the binding.
     */
    public void showNoTransactions() {
        binding.llNoTransactionLayout.setVisibility(View.VISIBLE);
        binding.recycleLayout.setVisibility(View.GONE);
        binding.tvNoTransaction.setText(WelraTraUtilKt.getStringForResource(R.string.no_transactions_msg_new, labelTexts));
        binding.tvNoTransaction.setContentDescription(WelraTraUtilKt.getStringForResource(R.string.no_transactions_msg_new, labelTexts));
        WelraTraUtilKt.loadImageIntoView(R.drawable.transaction_anonymous, binding.ivNoTransaction);

    }

    /**
     * ChildCustomerId is sent as null when userInfo, its customer or the customer id is missing.
     * The other two extras are always the fixed values shown.
     */
    private void launchAnonRegisterScreen() {
        Intent iRegister = new Intent(getActivity(), RegisterActivity.class);
        String childCustomerId = null;
        if (userInfo != null && userInfo.getCustomer() != null && userInfo.getCustomer().getId() != null) {
            childCustomerId = userInfo.getCustomer().getId();
        }
        iRegister.putExtra("ChildCustomerId", childCustomerId);
        iRegister.putExtra("isFromSignIn", false);
        iRegister.putExtra("fromScreen", "anonymous_register");
        startActivity(iRegister);
    }

}
