/*
 * Shows a list of unpaid fare transactions, one row per entry, each bound through a fresh
 * MTPUnpaidFareListViewModel. On each bind the adapter first hands the row two labels resolved
 * from its content map, then binds the transaction, so the row's view model gets both. Rows hold
 * the same transaction list to report its size. Under the anonymous credit/debit login type,
 * station and time views are hidden after binding. The static label fields are shared by every
 * adapter and row instance.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.auto.factory.processor.MergedAppHelpers;
import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.welratra.WelraTraUtilKt;
import com.fenlenor.presto.android.consumerapp.databinding.MtpUnpaidFareListItemBinding;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel.MTPUnpaidFareListViewModel;
import com.fenlenor.presto.android.consumerapp.virtualCard.models.common.LoginTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter implementation class for Unpaid Fare List
 * Each Unpaid Fare item data inflates mtp_unpaid_fare_list_item.xml
 *
 */
public class MTPUnpaidFareListAdapter extends RecyclerView.Adapter<MTPBaseFareListViewHolder> {

    public final BaseApplication application;
    /**
     * Raw list of MtpTransactionModel items, cast on bind; the same list object is handed to every
     * row, so changes to it are seen by adapter and rows alike.
     */
    public final ArrayList transactions;
    public final MTPAnalyticsManager analyticsManager;

    // Common content portions for the list items
    public static String fareLabelOne;
    public static String fareLabelTwo;
    public static String fareLabelThree;
    /**
     * Used to resolve row labels on every bind; when it changes, only rows bound afterwards pick
     * up the new labels.
     */
    public Map contentMap;

    public final AppSharePreferences sharedPreferences;

    public MTPUnpaidFareListAdapter(ArrayList transactions, BaseApplication application, MTPAnalyticsManager analyticsManager,AppSharePreferences sharedPreferences) {
        this.transactions = transactions;
        this.application = application;
        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    @NonNull
    public MTPBaseFareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MtpUnpaidFareListItemBinding itemDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.mtp_unpaid_fare_list_item, parent, false);
            // Every row gets the same application, list, analytics and preferences objects as the
            // adapter.
            return new UnpaidFareListViewHolderMTP(itemDataBinding,application, transactions, analyticsManager,sharedPreferences);
    }

    @Override
    public void onBindViewHolder(@NonNull MTPBaseFareListViewHolder holder, int position) {
        // Labels must be set before bindModel, which copies them into the new view model;
        // reversing the two calls would leave a recycled row with the previous bind's labels.
        holder.setLabels(WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_unpaid_fare,contentMap),WelraTraUtilKt.getStringForResource(R.string.mtp_unpaid_fare_pay_now,contentMap));
        holder.bindModel((MtpTransactionModel) transactions.get(position));
        // Runs after binding, so for this login type the station and time views end up hidden even
        // if the binding had shown them.
        if(MergedAppHelpers.isLoginType(LoginTypeEnum.CreditDebitAnonymous)){
            try {
                holder.stationTextView.setVisibility(View.GONE);
                holder.timeTextView.setVisibility(View.GONE);
            }catch (Exception e){
                e.getMessage();
            }
        }
    }

    /**
     * return count of unpaid fares
     * @return number of unpaid fares in the list
     */
    @Override
    public int getItemCount() {
        return transactions.size();
    }

    /**
     * This is ViewHolder implementation class for fares list
     */
    public static class UnpaidFareListViewHolderMTP extends MTPBaseFareListViewHolder {

        public final List transactions;
        public final MtpUnpaidFareListItemBinding binding;
        public final BaseApplication application;
        public final MTPAnalyticsManager analyticsManager;
        public final AppSharePreferences sharedPreferences;
        // used during binding labels
        public String unpaidFareLabel;
        public String payNowLabel;

        public UnpaidFareListViewHolderMTP(@NonNull MtpUnpaidFareListItemBinding itemDataBinding, BaseApplication application,ArrayList transactions,MTPAnalyticsManager analyticsManager,AppSharePreferences sharedPreferences) {
            super(itemDataBinding.getRoot());
            // Looked up by id for the adapter's login-type hiding, separately from the binding
            // object.
            stationTextView = itemDataBinding.getRoot().findViewById(R.id.stationTextView);
            timeTextView=itemDataBinding.getRoot().findViewById(R.id.timeTextView);
            this.binding = itemDataBinding;
            this.application = application;
            this.transactions = transactions;
            this.analyticsManager = analyticsManager;
            this.sharedPreferences=sharedPreferences;

        }

        @Override
        public void bindModel(MtpTransactionModel value) {
            // Creates a new view model on every bind with the current adapter position and total
            // list size; with 3 items, the last row gets position 2 and size 3.
            MTPUnpaidFareListViewModel fareListItemViewModel = new MTPUnpaidFareListViewModel(value,application,getBindingAdapterPosition(),transactions.size(),analyticsManager,sharedPreferences);

            // These three come from the adapter's static fields and the next two from setLabels,
            // stored under the view model's own field names.
            fareListItemViewModel.nickname = fareLabelOne;
            fareListItemViewModel.customerId = fareLabelTwo;
            fareListItemViewModel.accountId = fareLabelThree;
            fareListItemViewModel.cardNumber = unpaidFareLabel;
            fareListItemViewModel.fareDescription = payNowLabel;

            binding.setViewModel(fareListItemViewModel);
            // Applies the bindings at once so the row is fully drawn before RecyclerView measures
            // it.
            binding.executePendingBindings();
        }

        @Override
        public void setLabels(String String,String stringTwo) {
            payNowLabel=stringTwo;
            unpaidFareLabel=String;
        }
    }

}
