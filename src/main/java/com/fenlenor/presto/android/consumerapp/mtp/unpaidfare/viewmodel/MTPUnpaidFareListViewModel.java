/*
 * Row model for one unpaid fare: the constructor formats the transaction's creation time as an
 * unpaid-fare date, its cents as a currency string and its line item count into observable fields,
 * then joins them into one description string resource. The row's index and the list total are
 * stored as given, and the analytics manager and preferences are only kept in fields.
 */
package com.fenlenor.presto.android.consumerapp.mtp.unpaidfare.viewmodel;

import androidx.databinding.ObservableField;

import com.fenlenor.presto.android.consumerapp.BaseApplication;
import com.fenlenor.presto.android.consumerapp.R;
import com.fenlenor.presto.android.consumerapp.common.sharedpref.AppSharePreferences;
import com.fenlenor.presto.android.consumerapp.mtp.analytics.MTPAnalyticsManager;
import com.fenlenor.presto.android.consumerapp.mtp.uimodel.MtpTransactionModel;
import com.fenlenor.presto.android.consumerapp.mtp.utils.DateTimeFormats;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPCurrencyConverterUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPDateUtil;
import com.fenlenor.presto.android.consumerapp.mtp.utils.MTPStringUtil;

public class MTPUnpaidFareListViewModel {
    public final ObservableField<String> formattedDate;
    public final ObservableField<String> formattedAmount;
    public final int transactionIndex;
    public final int totalTransactions;
    public final ObservableField<String> description;
    public final ObservableField<String> lineItemCount;
    public final MtpTransactionModel transaction;
    public final MTPAnalyticsManager analyticsManager;
    public final AppSharePreferences sharedPreferences;
    /**
     * cardNumber through customerId are plain mutable fields that this constructor leaves null.
     */
    public String cardNumber;
    public String fareDescription;
    public String nickname;
    public String accountId;
    public String customerId;

    public MTPUnpaidFareListViewModel(MtpTransactionModel transaction, BaseApplication application, int transactionIndex, int totalTransactions, MTPAnalyticsManager analyticsManager, AppSharePreferences sharedPreferences) {
        this.transaction = transaction;

        // The date text comes from MTPDateUtil, so a null or unparsable creation time gives an
        // empty string here rather than an exception.
        formattedDate = new ObservableField<>(MTPDateUtil.formatDate(transaction.getCreatedTime(), DateTimeFormats.UNPAID_FARE_TRANSACTION_DATE));
        formattedAmount = new ObservableField<>(MTPCurrencyConverterUtil.formatCurrency(transaction.getAmountInCent()));
        lineItemCount = new ObservableField<>(transaction.getLineItemCount());

        this.transactionIndex = transactionIndex;
        this.totalTransactions = totalTransactions;


        // description is built once from the values just set; calling set() later on
        // formattedDate, formattedAmount or lineItemCount does not change it. The amount passes
        // through formatNegativeAmount, so a formatted amount containing a minus sign is spelled
        // out in words.
        description = new ObservableField<>(application.getString(R.string.mtp_acc_unpaid_fare_list_item, formattedDate.get(), MTPStringUtil.formatNegativeAmount(formattedAmount.get()), lineItemCount.get()));

        this.analyticsManager = analyticsManager;
        this.sharedPreferences = sharedPreferences;
    }


}
