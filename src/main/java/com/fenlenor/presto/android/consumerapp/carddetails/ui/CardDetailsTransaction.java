/*
 * Shows the transactions tab of the card details screen. onCreateView prepares the list and wires
 * the action button. updateTransactionList, which needs the binding from onCreateView, then shows
 * one of three layouts: layout1 for customers who are not registered, layout2 with a message when
 * there is nothing to list, or layout3 with the travel history. The listed history is sorted in
 * place, stripped of type 22 entries by filterVisibleTravels, and paged through a
 * CardDetailsRetryListener that wraps the given ReloadData.
 */
package com.fenlenor.presto.android.consumerapp.carddetails.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.carddetails.ui.adapters.TransactionsAdapter;
import com.fenlenor.presto.android.consumerapp.common.model.Customer;
import com.fenlenor.presto.android.consumerapp.common.model.Travel;
import com.fenlenor.presto.android.consumerapp.common.util.Util;
import com.fenlenor.presto.android.consumerapp.databinding.CardDetailsTransactionsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CardDetailsTransaction extends Fragment {


    public CardDetailsTransactionsBinding binding;
    /**
     * Rebuilt on every non-empty update, so earlier items and the earlier page loader are dropped.
     */
    public TransactionsAdapter adapter;
    public String childCustomerId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.card_details_transactions, container, false, null);

        if (getArguments() != null && getArguments().containsKey("ChildCustomerId")) {
            childCustomerId = getArguments().getString("ChildCustomerId");
        }

        binding.transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        com.google.auto.factory.processor.MergedAppHelpers.setDefaultItemAnimator(binding.transactionsRecyclerView);
        binding.transactionsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.actionButton.setOnClickListener(new RegisterClickListener(this, 1));

        return binding.getRoot();
    }

    /**
     * Returns a new list holding every travel from the input except those whose trx type id is 22,
     * in the same order; a null input gives an empty list. Example: entries with ids 1, 22 and 5
     * give a list of the 1 and 5 entries.
     */
    public static ArrayList filterVisibleTravels(List<Travel> allTravels) {
        ArrayList<Travel> travels = new ArrayList<>();
        if (allTravels != null) {
            for (Travel travel : allTravels) {
                if (travel.getTrxTypeId() == 22) {
                    continue;
                }
                travels.add(travel);
            }
        }
        return travels;
    }

    /**
     * Picks the visible layout from user type and card state. travelData is sorted in place, so
     * the caller's list changes order too. The layout choice uses the unfiltered size, so a list
     * holding only type 22 entries still shows layout3 with an empty adapter.
     */
    public final void updateTransactionList(ArrayList<Travel> travelData, int userType, int cardState, ReloadData listener) {
        if (userType == Customer.TypeEnum.Registered.getValue()) {
            // Registered customers whose card is in an unregistered state get the not-registered
            // message in layout2 instead of a list.
            if (!Util.isUnregisteredCardState(cardState)) {
                if (travelData != null && travelData.size() > 0) {
                    binding.layout1.setVisibility(GONE);
                    binding.layout2.setVisibility(GONE);
                    binding.layout2.setVisibility(GONE);
                    binding.layout3.setVisibility(VISIBLE);

                    // Order the travel history before filtering it
                    Collections.sort(travelData, new androidx.compose.foundation.lazy.layout.ListSortComparator(10));
                    ArrayList filteredTravels = filterVisibleTravels(travelData);
                    adapter = new TransactionsAdapter(getActivity());
                    adapter.items = filteredTravels;
                    Objects.toString(filteredTravels);
                    binding.transactionsRecyclerView.setAdapter(adapter);
                    // The ReloadData passed in is wrapped in a CardDetailsRetryListener and
                    // becomes the new adapter's page loader, so it is replaced along with the
                    // adapter on each update.
                    adapter.pageLoader = new CardDetailsRetryListener(listener);

                } else {
                    // The empty message uses the transaction_anonymous icon with margin_16
                    // padding, while the not-registered message below uses a different icon with
                    // margin_5.
                    binding.emptyTextView.setText(getString(R.string.no_transactions_msg_new));
                    binding.emptyTextView.setContentDescription(getString(R.string.no_transactions_msg_new));
                    binding.emptyTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.transaction_anonymous,0,0,0);
                    binding.emptyTextView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.margin_16));
                    binding.layout2.setVisibility(VISIBLE);
                    binding.layout1.setVisibility(GONE);
                    binding.layout3.setVisibility(GONE);
                }
            } else {
                binding.emptyTextView.setText(getString(R.string.recent_trans_msg_for_not_reg));
                binding.emptyTextView.setContentDescription(getString(R.string.recent_trans_msg_for_not_reg));
                binding.emptyTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_farepaymentdevice, 0, 0, 0);
                binding.emptyTextView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.margin_5));
                binding.layout2.setVisibility(VISIBLE);
                binding.layout1.setVisibility(GONE);
                binding.layout3.setVisibility(GONE);
            }
        } else {
            binding.layout3.setVisibility(GONE);
            binding.layout1.setVisibility(VISIBLE);
            binding.layout2.setVisibility(GONE);
        }
    }
}
