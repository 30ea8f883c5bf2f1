/*
 * Holds the list adapter handed in by its factory and publishes the fare total for the screen:
 * setTransactions replaces the adapter's rows, refreshes the list, and sets totalAmount as styled
 * HTML and totalText as a sentence with the amount in words.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel;

import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.adapter.MTPUnpaidFareListAdapter;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;

import java.util.ArrayList;
import java.util.Objects;

public class MTPUnpaidFareViewModel extends ViewModel {
    public final MutableLiveData<Spanned> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> totalText = new MutableLiveData<>();
    public final MTPUnpaidFareListAdapter adapter;
    public final BaseApplication application;
    public int loadedCount;
    public boolean allLoaded;
    public int itemCount;

    public MTPUnpaidFareViewModel(MTPUnpaidFareListAdapter adapter, BaseApplication application) {
        this.adapter = adapter;
        this.application = application;
    }

    public void setTransactions(ArrayList<MtpTransactionModel> transactions) {
        adapter.transactions.clear();
        this.itemCount = transactions.size();
        adapter.transactions.addAll(transactions);
        this.adapter.notifyDataSetChanged();

        // Sum in cents: rows of 250 and 125 give 375, formatted from 3.75; an empty list gives 0
        // and the total is formatted from 0.00.
        int amount = 0;
        for (MtpTransactionModel transaction : transactions) {
            amount += transaction.getAmountInCent();
        }
        this.totalAmount.setValue(MTPCurrencyConverterUtil.formatCurrencyHtml(amount));
        // The plain text of the Spanned total, markup dropped, is turned into words by
        // formatNegativeAmount. setValue requires the main thread, so setTransactions must be
        // called on it.
        this.totalText.setValue(application.getString(R.string.mtp_acc_unpaid_fare_total_fare, MTPStringUtil.formatNegativeAmount(Objects.requireNonNull(this.totalAmount.getValue()).toString())));
    }
}
